/*
 * Builds one shared SchemaTypeSystem for this schema, once, when the class is initialized. The
 * static field's initializer calls loadTypeSystem, which loads the implementation class through
 * the holder's own class loader and constructs it with the holder class as its argument.
 * classForName resolves the cached Class references, and sneakyThrow lets lookup failures escape
 * without being declared.
 */
package schemaorg_apache_xmlbeans.system.sFC74064D813E85364A32FD81CAC6A69A;

import org.apache.xmlbeans.SchemaTypeSystem;

/*
    A handle on the type system for this schema.
    TypeSystemHolder holds a reference to the SchemaTypeSystem for this schema.
    It is provided as a convenience for accessing the typesystem.
*/
public class TypeSystemHolder
{
    /*
        A static reference to this schema's SchemaTypeSystem.

        @return the SchemaTypeSystem object which permits access to this schema's components
    */
    public static final SchemaTypeSystem typeSystem =
        loadTypeSystem();

    // Lazily resolved class references
    static Class typeSystemHolderClass;
    static Class classClass;

    // Do NOT use this c'tor, there is no reason to ever instantiate
    // one of these
    private TypeSystemHolder() {}

    /*
        Loads the SchemaTypeSystemImpl reflectively through this holder's
        class loader, passing this holder class to its constructor.
    */
    private static final SchemaTypeSystem loadTypeSystem()
    {
        try {
            // The assignment caches the holder class here, so the null test in the constructor
            // argument below finds it set; initialize=true runs the implementation's static setup
            // before use.
            Class stsiClass = Class.forName(
                      "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",
                      true,
                      ( typeSystemHolderClass = ( typeSystemHolderClass == null
                                                        ? classForName( "schemaorg_apache_xmlbeans.system.sFC74064D813E85364A32FD81CAC6A69A.TypeSystemHolder")
                                                        : typeSystemHolderClass ) ).getClassLoader() );

            // Reflection looks up a one-argument constructor taking a Class and passes the holder
            // class itself, from which the implementation can locate this schema's resources.
            return (SchemaTypeSystem) stsiClass.getConstructor(
                            new Class[] {
                                   classClass == null
                                         ? ( classClass = classForName( "java.lang.Class") )
                                         : classClass } )
                                .newInstance(
                            new Object[] {
                                   typeSystemHolderClass == null
                                         ? ( typeSystemHolderClass = classForName( "schemaorg_apache_xmlbeans.system.sFC74064D813E85364A32FD81CAC6A69A.TypeSystemHolder") )
                                         : typeSystemHolderClass } );
        } catch (ClassNotFoundException e) {
            // Thrown from a static initializer, this reaches callers as
            // ExceptionInInitializerError, and the class is then unusable.
            throw new RuntimeException( "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e); }
          catch (Exception e) {
            throw new RuntimeException( "Could not instantiate SchemaTypeSystemImpl (" + e.toString() +"): is the version of xbean.jar correct?", e ); }
    }

    // Resolves a class by name, turning a missing class into a NoClassDefFoundError
    static Class classForName(java.lang.String className)
    {
        try {  
            try {
                return java.lang.Class.forName(className);
            }
            catch (java.lang.ClassNotFoundException e) {
                // initCause returns Throwable, so the outer catch passes it through sneakyThrow
                // instead of widening this method's signature.
                throw new java.lang.NoClassDefFoundError().initCause(e);
            }
        } catch (java.lang.Throwable t) { 
            throw sneakyThrow(t); 
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast is unchecked and erased, so the original throwable propagates unchanged;
        // returning RuntimeException lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
