/*
 * Builds one shared schema type system when this class is first initialized, by reflectively
 * constructing SchemaTypeSystemImpl with this holder's Class as its only argument and loading it
 * through this holder's class loader. classForName and two cached Class fields resolve class
 * references lazily.
 */
package schemaorg_apache_xmlbeans.system.s8F886EFF845937B5F44FC7224DA8B24A;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder
{

    private TypeSystemHolder()
    {
    }

    // Instantiates the schema type system implementation through this holder's class loader.
    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            // Each cached Class field is filled by classForName on first use, and later reads reuse
            // it.
            return (SchemaTypeSystem)Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.s8F886EFF845937B5F44FC7224DA8B24A.TypeSystemHolder")) : typeSystemHolderClass).getClassLoader()).getConstructor(new Class[] {
                javaLangClassClass == null ? (javaLangClassClass = classForName("java.lang.Class")) : javaLangClassClass
            }).newInstance(new Object[] {
                typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.s8F886EFF845937B5F44FC7224DA8B24A.TypeSystemHolder")) : typeSystemHolderClass
            });
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", classnotfoundexception);
        }
        catch(Exception exception)
        {
            // Any other reflective failure, such as a missing constructor or one that throws, is
            // wrapped with its text in the message.
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + exception + "): is the version of xbean.jar correct?", exception);
        }
    }

    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // A missing class becomes an Error with the original exception kept as its cause.
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(classnotfoundexception);
        }
    }

    /**
     * Runs during class initialization, so an exception from loadTypeSystem makes this class fail
     * to initialize.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
    /**
     * These fields have no initializer, so values stored while typeSystem is being initialized are
     * not reset afterwards.
     */
    static Class typeSystemHolderClass;
    static Class javaLangClassClass;

}
