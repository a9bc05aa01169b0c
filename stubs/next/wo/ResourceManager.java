// Stand-in for next.wo.ResourceManager: finds resources on the class path.
package next.wo;

public class ResourceManager
{
    public String pathForResourceNamedInFramework(String name, String framework) {
	var url = getClass().getResource("/" + name);
	return url == null ? null : url.getPath();
    }
}
