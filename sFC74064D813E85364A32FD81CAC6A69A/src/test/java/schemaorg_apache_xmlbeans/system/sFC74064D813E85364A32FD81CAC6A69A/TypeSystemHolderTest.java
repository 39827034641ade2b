/*
 * Verifies that the runtime validates documents against the very type system this holder builds.
 * It also verifies that initializing an isolated copy of the holder, without its .xsb files or
 * without the XMLBeans jar, ends in the matching error message.
 */
package schemaorg_apache_xmlbeans.system.sFC74064D813E85364A32FD81CAC6A69A;

import static org.junit.Assert.*;

import java.net.URL;
import java.net.URLClassLoader;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.junit.Test;

public class TypeSystemHolderTest
{
    private static XmlObject parse(String date) throws Exception
    {
        // Wraps the given text in the schema's root element, so each call varies only the
        // element's content.
        return XmlBeans.getContextTypeLoader().parse(
            "<date xmlns='urn:sFC74064D813E85364A32FD81CAC6A69A'>" + date + "</date>", null, null);
    }

    @Test
    public void loadsTypeSystemThatTheRuntimeValidatesWith() throws Exception
    {
        SchemaTypeSystem sts = TypeSystemHolder.typeSystem;
        assertEquals("schemaorg_apache_xmlbeans.system.sFC74064D813E85364A32FD81CAC6A69A", sts.getName());
        XmlObject valid = parse("2026-12-16");
        // This is the same instance, not an equal one: the parsed document's type comes from the
        // holder's type system.
        assertSame(sts, valid.schemaType().getTypeSystem());
        assertTrue(valid.validate());
        assertFalse(parse("16/12/2026").validate());
    }

    // Initializes a fresh copy of the holder through a loader over the given jars and folders,
    // hiding the .xsb files when asked, and returns the message of the failure.
    private static String initFailure(boolean hideXsb, Class<?>... from) throws Exception
    {
        URL[] urls = new URL[from.length];
        for (int i = 0; i < from.length; i++)
            urls[i] = from[i].getProtectionDomain().getCodeSource().getLocation();
        // With no parent loader, application classes come only from the listed locations, which
        // gives a holder copy whose initializer has not yet run.
        ClassLoader loader = new URLClassLoader(urls, null) {
            @Override
            public URL findResource(String name)
            {
                return hideXsb && name.endsWith(".xsb") ? null : super.findResource(name);
            }
        };
        try {
            Class.forName(TypeSystemHolder.class.getName(), true, loader);
        } catch (ExceptionInInitializerError e) {
            // An initialization error wraps the exception from the static initializer, and its
            // message is the one loadTypeSystem built.
            return e.getCause().getMessage();
        }
        throw new AssertionError("the holder initialized");
    }

    @Test
    public void initializationFailsWithoutXsbFilesOrXmlBeans() throws Exception
    {
        String noXsb = initFailure(true, TypeSystemHolder.class, XmlBeans.class);
        assertTrue(noXsb, noXsb.startsWith("Could not instantiate SchemaTypeSystemImpl ("));
        assertTrue(noXsb, noXsb.endsWith("): is the version of xbean.jar correct?"));
        // The test expects the ClassNotFoundException branch here, since only the holder's own
        // location is given to the loader.
        assertEquals("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",
            initFailure(false, TypeSystemHolder.class));
    }
}
