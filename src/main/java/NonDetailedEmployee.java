/*
 * Employee entry whose link runs the enclosing component's action named by callback and returns
 * its result as a page.
 */
import next.util.ImmutableHashtable;
import next.wo.Component;

public class NonDetailedEmployee extends Component
{
    protected String  callback;
    protected ImmutableHashtable value;
    protected String  target;

    public NonDetailedEmployee() {
	super();
    }

    public Component employeeLink() {
        return (Component)performParentAction(callback);
    }
}
