// Stand-in for next.wo.Context: the request being handled.
package next.wo;

public class Context
{
    Request request;

    public Request request() {
	return request;
    }
}
