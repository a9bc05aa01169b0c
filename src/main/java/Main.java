/*
 * Start page whose action opens the frame set without giving it employees.
 */
import next.wo.Component;

public class Main extends Component
{
    public Main() {
        super();
    }

    public Component employeesFrameSet() {
        return application().pageWithName("EmployeesFrameSet");
    }
}
