/*
 * Application-wide state: the department list is loaded once from a framework resource at startup,
 * and the process exits if that fails. Handled requests are counted so that every tenth one
 * triggers a forced full garbage collection.
 */
import java.io.File;

import next.util.ImmutableVector;
import next.wo.Request;
import next.wo.Response;
import next.wo.WebApplication;

public class Application extends WebApplication
{
    public ImmutableVector departments;
    public int	      	   requestsCount;

    public Application() {
        String path;
        
        // A null path means the resource was not located. Both that case and a failed load end the
        // process with exit status 1.
        path = resourceManager().pathForResourceNamedInFramework("Departments.array", null);
        if (path != null) {
            try {
                departments = new ImmutableVector(new File(path));
            }
            catch (Exception e) {
                System.err.println(new StringBuffer("Cannot load dictionary ")
                                   .append(path).toString());
                System.exit(1);
            }
        }
        else {
            System.err.println("Cannot find path for Departments.array");
            System.exit(1);
        }
	requestsCount = 0;
    }

    public Response handlePageRestorationError() {
        System.out.println(new StringBuffer("Page: ")
                           .append(context().request().pageName())
                           .append("ID: ")
                           .append(context().request().contextID())
                           .toString());
        return super.handlePageRestorationError();
    }

    public Response handleRequest(Request request) {
	Response response;
	response = super.handleRequest(request);
	// The count rises after the superclass has built the response, so the 10th, 20th and 30th
	// requests each run a collection before their response is returned.
	requestsCount++;
	if (requestsCount%10 == 0)
	    FullGarbageCollection();
	return response;
    }
 
    public static void FullGarbageCollection() {
	Runtime runtime = Runtime.getRuntime();
	long    freeMemory;
	
	System.out.println("Forcing full garbage collection...");
	freeMemory = runtime.freeMemory();
	System.out.println(new StringBuffer("Free : ").append(freeMemory).toString());
	long lastFreeMemory;
	// Collection repeats only while each pass leaves more free memory. For example, readings of
	// 40, 55, 55 stop on the third pass.
	do {
	    lastFreeMemory = freeMemory;
	    runtime.gc();
	    freeMemory = runtime.freeMemory();
	} while (freeMemory > lastFreeMemory);
	runtime.runFinalization();
	System.out.println(new StringBuffer("Free : ").append(freeMemory).toString());
	System.out.println("...done");
    }

} /* end of class */
