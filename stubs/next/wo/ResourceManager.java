// Stand-in for next.wo.ResourceManager: finds resources on the class path.
package next.wo;

import java.net.URL;

public class ResourceManager
{
    public String pathForResourceNamedInFramework(String name, String framework) {
        URL url = getClass().getResource("/" + name);
        return url == null ? null : url.getPath();
    }
}
