// Stand-in for next.wo.Request: the path of a request, /PageName or /PageName/contextID.
package next.wo;

public class Request
{
    private final String pageName;
    private final String contextID;

    public Request(String path) {
	String[] parts = path.substring(1).split("/", 2);
	pageName = parts[0].isEmpty() ? "Main" : parts[0];
	contextID = parts.length > 1 ? parts[1] : "";
    }

    public String pageName() {
	return pageName;
    }

    public String contextID() {
	return contextID;
    }
}
