/*
 * Prints the two type systems that the holders load, with their global elements, then parses
 * each XML file named on the command line through XMLBeans' context type loader and prints
 * whether it is valid, with the validation errors where it is not.
 */
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class Validate
{
    public static void main(String[] args) throws Exception
    {
        SchemaTypeSystem[] systems = {
            schemaorg_apache_xmlbeans.system.s8F886EFF845937B5F44FC7224DA8B24A.TypeSystemHolder.typeSystem,
            schemaorg_apache_xmlbeans.system.sFC74064D813E85364A32FD81CAC6A69A.TypeSystemHolder.typeSystem };
        for (SchemaTypeSystem sts : systems)
            for (SchemaGlobalElement element : sts.globalElements())
                System.out.println(sts.getName() + ": " + element.getName());
        for (String path : args) {
            XmlObject doc = XmlBeans.getContextTypeLoader().parse(new File(path), null, null);
            List<XmlError> errors = new ArrayList<XmlError>();
            boolean valid = doc.validate(new XmlOptions().setErrorListener(errors));
            System.out.println(path + (valid ? ": valid" : ": not valid"));
            for (XmlError error : errors)
                System.out.println("  " + error);
        }
    }
}
