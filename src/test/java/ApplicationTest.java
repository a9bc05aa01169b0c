import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import next.wo.Request;
import org.junit.Test;

public class ApplicationTest
{
    private final Application application = new Application();

    private String get(String path) {
        return application.handleRequest(new Request(path)).content;
    }

    @Test
    public void pageNotKeptIsNoLongerAvailable() {
        assertTrue(get("/Departments/999").contains("no longer available"));
    }

    @Test
    public void everyTenthRequestCollectsGarbage() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out));
        try {
            for (int i = 1; i < 10; i++)
                get("/Departments/999");
            assertFalse(out.toString().contains("Forcing"));
            get("/Departments/999");
        }
        finally {
            System.setOut(console);
        }
        assertEquals(10, application.requestsCount);
        assertTrue(out.toString().contains("Forcing full garbage collection..."));
    }
}
