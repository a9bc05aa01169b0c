// Stand-in for next.wo.Response: the HTML of an answer.
package next.wo;

public class Response
{
    public String content;

    public Response(String content) {
	this.content = content;
    }
}
