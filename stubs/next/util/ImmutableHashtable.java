// Stand-in for next.util.ImmutableHashtable: a dictionary read from a property list.
package next.util;

import java.util.Hashtable;

public class ImmutableHashtable extends Hashtable<String, Object>
{
}
