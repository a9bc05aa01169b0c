// Stand-in for next.util.ImmutableVector: a list read from a property-list file.
package next.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImmutableVector extends Vector<Object>
{
    private static final Pattern TOKEN = Pattern.compile("\"([^\"]*)\"|[(){}]|[^\\s(){},;=\"]+");

    private ImmutableVector() {
    }

    public ImmutableVector(File file) throws IOException {
	Matcher tokens = TOKEN.matcher(Files.readString(file.toPath()));
	tokens.find();
	addAll((ImmutableVector)read(tokens));
    }

    // ( a, b ) is a list, { key = value; } a dictionary, a word or "quoted string" a String.
    private static Object read(Matcher tokens) {
	String token = tokens.group();
	if (token.equals("(")) {
	    ImmutableVector vector = new ImmutableVector();
	    while (tokens.find() && !tokens.group().equals(")"))
		vector.add(read(tokens));
	    return vector;
	}
	if (token.equals("{")) {
	    ImmutableHashtable table = new ImmutableHashtable();
	    while (tokens.find() && !tokens.group().equals("}")) {
		String key = (String)read(tokens);
		tokens.find();
		table.put(key, read(tokens));
	    }
	    return table;
	}
	return tokens.group(1) != null ? tokens.group(1) : token;
    }
}
