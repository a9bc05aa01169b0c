/*
 * List page for a department's employees. setEmployees supplies the vector, and selecting an entry
 * opens a detail page carrying that entry.
 */
import next.util.ImmutableHashtable;
import next.util.ImmutableVector;
import next.wo.Component;

public class Employees extends Component
{
    protected ImmutableVector   employees;
    protected ImmutableHashtable employee;

    public Employees() {
	super();
    }

    public void setEmployees(ImmutableVector employees) {
        this.employees = employees;
    }

    /**
     * Uses whatever table the employee field holds at the time of selection.
     */
    public Component employeeWasSelected() {
        Component component;

        component = application().pageWithName("DetailedEmployee");
        ((DetailedEmployee)component).setValue(employee);
        return component; 
    }

    
} /* end of class */
