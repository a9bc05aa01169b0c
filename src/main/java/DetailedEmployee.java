/*
 * Page showing one employee table, which setValue supplies before display.
 */
import next.util.ImmutableHashtable;
import next.wo.Component;

public class DetailedEmployee extends Component
{
    protected ImmutableHashtable value;

    public DetailedEmployee() {
	super();
    }

    public void setValue(ImmutableHashtable value) {
        this.value = value;
    }

    /**
     * Prefixes the "eMail" entry with mailto:, so a missing entry yields mailto:null.
     */
    public String employeeLink() {
        String email;

        email = (String)value.get("eMail");
        return new StringBuffer("mailto:").append(email).toString();
    }

} /* end of class */
