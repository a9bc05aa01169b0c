/*
 * Drives Application in-process by building a Request from each path and reading the HTML of its
 * Response, with no HTTP server involved. Pages are reached by pulling link targets and frame
 * sources out of the HTML with regular expressions and requesting them in turn. JUnit creates a
 * new test object per test method, so each test starts with a fresh Application and request count.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import next.wo.Request;
import org.junit.Test;

public class ApplicationTest
{
    private final Application application = new Application();

    private String get(String path) {
	return application.handleRequest(new Request(path)).content;
    }

    /**
     * Group 1 of the pattern must capture the path to request next; if nothing matches, the whole
     * page becomes the failure message.
     */
    private String follow(String html, String pattern) {
	Matcher link = Pattern.compile(pattern).matcher(html);
	assertTrue(html, link.find());
	return get(link.group(1));
    }

    @Test
    public void browsesFromDepartmentToEmployee() {
	// The Sales link opens a frameset whose employees frame source is /Employees/ plus a number.
	String frames = follow(get("/Departments"), "\"(\\S+)\" target=\"employees\">Sales<");
	String employees = follow(frames, "src=\"(/Employees/\\d+)");
	assertFalse(employees.contains("Ada"));
	String detail = follow(employees, "\"(\\S+)\" target=\"detail\">Grace Hopper<");
	assertTrue(detail.contains("555-0201") && detail.contains("\"mailto:grace@example.com\""));
    }

    @Test
    public void mainStartsWithNobody() {
	// With no department chosen, the employees frame lists no links and the detail frame is blank.
	String frames = follow(get("/"), "src=\"/Departments\"><frame name=\"employees\" src=\"(\\S+)\"");
	assertFalse(follow(frames, "src=\"(/Employees/\\d+)").contains("<a"));
	assertEquals("", follow(frames, "detail\" src=\"(\\S+)\"").trim());
    }

    @Test
    public void pageNotKeptIsNoLongerAvailable() {
	// A page number that nothing was stored under gives the restoration message instead of a page.
	assertTrue(get("/Departments/999").contains("no longer available"));
    }

    @Test
    public void everyTenthRequestCollectsGarbage() {
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	PrintStream console = System.out;
	System.setOut(new PrintStream(out));
	// The check runs before each request, so the message must stay absent through nine requests
	// and appear only after the tenth.
	for (int i = 0; i < 10; i++) {
	    assertFalse(out.toString().contains("Forcing"));
	    get("/");
	}
	System.setOut(console);
	assertEquals(10, application.requestsCount);
	assertTrue(out.toString().contains("Forcing full garbage collection..."));
    }
}
