// Stand-in for next.wo.WebApplication: the application, served over HTTP.
package next.wo;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

public class WebApplication
{
    static WebApplication application;

    final Map<String, Component> pages = new HashMap<>();
    private final Context context = new Context();

    public WebApplication() {
	application = this;
    }

    public static void main(String[] args) throws Exception {
	Class.forName("Application").getConstructor().newInstance();
	HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.getInteger("port", 8080)), 0);
	server.createContext("/", exchange -> {
	    byte[] body = application.handleRequest(new Request(exchange.getRequestURI().getPath())).content.getBytes("UTF-8");
	    exchange.getResponseHeaders().set("Content-Type", "text/html");
	    exchange.sendResponseHeaders(200, body.length);
	    exchange.getResponseBody().write(body);
	    exchange.close();
	});
	server.start();
    }

    public ResourceManager resourceManager() {
	return new ResourceManager();
    }

    public Context context() {
	return context;
    }

    public Component pageWithName(String name) {
	try {
	    return (Component)Class.forName(name).getConstructor().newInstance();
	}
	catch (ReflectiveOperationException e) {
	    throw new RuntimeException(e);
	}
    }

    public Response handleRequest(Request request) {
	Component page;

	context.request = request;
	page = request.contextID().isEmpty() ? pageWithName(request.pageName()) : pages.get(request.contextID());
	if (page == null)
	    return handlePageRestorationError();
	return new Response(page.draw());
    }

    public Response handlePageRestorationError() {
	return new Response("This page is no longer available.");
    }
}
