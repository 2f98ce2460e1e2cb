// Stand-in for the Jalvato attribution SDK's base of reflective wrappers (not served): it checks that the wrapped
// object is of the class the subclass names.
package reflection;

public abstract class ReflectiveWrapper {
    protected final Object wrappedObject;
    protected final Class<?> wrappedClass;

    public ReflectiveWrapper(Object wrappedObject) throws ReflectiveException {
        try {
            this.wrappedClass = Class.forName(getClassName());
        } catch (ClassNotFoundException e) {
            throw new ReflectiveException(e);
        }
        if (!wrappedClass.isInstance(wrappedObject)) {
            throw new ReflectiveException("Not a " + getClassName() + ": " + wrappedObject);
        }
        this.wrappedObject = wrappedObject;
    }

    public abstract String getClassName();
}
