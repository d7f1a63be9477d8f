import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** java -cp <jetifier-processor classpath> Jetify.java in1.aar out1.aar [in2 out2 ...] : android.support -> androidx */
public class Jetify {
    public static void main(String[] a) {
        Processor p = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null, com.android.tools.build.jetifier.processor.TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        Set<FileMapping> m = new HashSet<>();
        // Arguments pair up as input then output file, so three arguments map only the first two
        // and the third is skipped; no arguments transform nothing.
        for (int i = 0; i + 1 < a.length; i += 2) m.add(new FileMapping(new File(a[i]), new File(a[i + 1])));
        p.transform2(m, true, false);
    }
}
