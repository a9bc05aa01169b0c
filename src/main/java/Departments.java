/*
 * Department component whose action takes the list under "employees" from the current department
 * table and passes it to a new frame set page.
 */
import next.util.ImmutableHashtable;
import next.util.ImmutableVector;
import next.wo.Component;

public class Departments extends Component
{
    protected ImmutableHashtable department;

    public Departments() {
	super();
    }

    public Component showEmployeesFrameSet() {
        Component component;

        component = application().pageWithName("EmployeesFrameSet");
        ((EmployeesFrameSet)component).setEmployees((ImmutableVector)department.get("employees"));
        return component;
    }

} /* end of class */
