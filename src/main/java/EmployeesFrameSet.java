/*
 * Frame set that keeps the employee vector it is given and passes it on to the Employees page it
 * builds.
 */
import next.util.ImmutableVector;
import next.wo.Component;

public class EmployeesFrameSet extends Component
{
    protected ImmutableVector employees;

    public EmployeesFrameSet() {
	super();
    }

    public void setEmployees(ImmutableVector value) {
        employees = value;
    }

    public Component employeesInDepartmentPage() {
        Component component;

        component = application().pageWithName("Employees");
        ((Employees)component).setEmployees(employees);
        return component;
    }

    /**
     * The detail page is returned with no employee value set.
     */
    public Component detailedEmployeePage() {
        return application().pageWithName("DetailedEmployee");
    }

} /* end of class */
