// Stand-in for next.wo.Component: a page, or a part of one.
package next.wo;

public class Component
{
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
        return "";
    }
}
