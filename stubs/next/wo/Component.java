// Stand-in for next.wo.Component: a page, or a part of one, drawn from ClassName.html.
package next.wo;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Component
{
    private static final Pattern ELEMENT = Pattern.compile("(?s)<wo:(\\w+)([^>]*?)(?:/>|>(.*?)</wo:\\1>)|\\$\\w+(?:\\.\\w+)*");
    private static final Pattern BINDING = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    private Component parent;

    public WebApplication application() {
	return WebApplication.application;
    }

    public Object performParentAction(String name) {
	try {
	    return parent.getClass().getMethod(name).invoke(parent);
	}
	catch (ReflectiveOperationException e) {
	    throw new RuntimeException(e);
	}
    }

    String draw() {
	try (var template = getClass().getResourceAsStream("/" + getClass().getName() + ".html")) {
	    return draw(new String(template.readAllBytes()));
	}
	catch (Exception e) {
	    throw new RuntimeException(e);
	}
    }

    private String draw(String template) throws ReflectiveOperationException {
	Matcher element = ELEMENT.matcher(template);
	StringBuffer html = new StringBuffer();

	while (element.find()) {
	    String name = element.group(1), text = "";
	    Map<String, Object> bindings = new HashMap<>();
	    Matcher binding = BINDING.matcher(name == null ? "" : element.group(2));

	    while (binding.find())
		bindings.put(binding.group(1), value(binding.group(2)));
	    if (name == null)
		text = write(value(element.group()));
	    else if (name.equals("repetition")) {
		if (bindings.get("list") != null) {
		    for (Object item : (Iterable<?>)bindings.get("list")) {
			field(this, (String)bindings.get("item")).set(this, item);
			text += draw(element.group(3));
		    }
		}
	    }
	    else if (name.equals("conditional"))
		text = bindings.get("condition") == null ? "" : draw(element.group(3));
	    else {
		Component child = application().pageWithName(name);
		child.parent = this;
		for (String key : bindings.keySet())
		    field(child, key).set(child, bindings.get(key));
		text = child.draw();
	    }
	    element.appendReplacement(html, Matcher.quoteReplacement(text));
	}
	element.appendTail(html);
	return html.toString();
    }

    // Each key of $key.path is a Map's entry, else a public method, else a field.
    private Object value(String text) throws ReflectiveOperationException {
	Object value = this;

	if (!text.startsWith("$"))
	    return text;
	for (String key : text.substring(1).split("\\.")) {
	    if (value instanceof Map)
		value = ((Map<?, ?>)value).get(key);
	    else {
		try {
		    value = value.getClass().getMethod(key).invoke(value);
		}
		catch (NoSuchMethodException e) {
		    value = field(value, key).get(value);
		}
	    }
	}
	return value;
    }

    private static Field field(Object object, String name) throws NoSuchFieldException {
	Field field = object.getClass().getDeclaredField(name);
	field.setAccessible(true);
	return field;
    }

    private String write(Object value) {
	Map<String, Component> pages = application().pages;

	if (!(value instanceof Component))
	    return String.valueOf(value);
	pages.put(String.valueOf(pages.size() + 1), (Component)value);
	return "/" + value.getClass().getName() + "/" + pages.size();
    }
}
