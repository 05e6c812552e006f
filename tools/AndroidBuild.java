/*
 * Runs the Android steps from the command line: the first argument picks after-kapt, servers, or
 * otherwise the prepare step, which needs the framework-res path as its second argument. Prepare
 * keeps a fixed order: it clears earlier output, unpacks the AARs in file-name order, copies the
 * app's res, runs aapt once over all resource folders, then reads aapt's R.txt to append
 * R.navigation and to write each library's R. While library XML is rewritten, macros and percent
 * dimens are collected into static collections shared by every AAR, so a definition reaches only
 * files read after it. External tools (aapt, keytool) go through run, which stops the build on a
 * non-zero exit.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build (there is no Android Gradle Plugin here).
 *
 * prepare: unpacks the classes of every AAR in target/aars onto the classpath (target/classes),
 * copies the AARs' resources with the rewrites Debian's aapt v1 needs, links them with the app's
 * resources into target/resources.ap_ and writes R for the app and for every library package,
 * the copy of the sources kapt reads and Robolectric's test_config.properties.
 * after-kapt: drops what kapt generated under the name of a checked-in generated file, so that
 * the checked-in copy is the one compiled, and the copy kapt read (the Kotlin compilation would
 * otherwise see every source twice).
 * servers: the key store of the local replacement servers (stubs/server), the trust store the
 * app's JVM is given for them, and their classes in target/local-servers.
 */
public class AndroidBuild {
    static final Path TARGET = Paths.get("target");
    static final Path CLASSES = TARGET.resolve("classes");
    static final Path R_SRC = TARGET.resolve("generated-sources/r");
    /**
     * Where kapt writes what it generates; afterKapt compares this tree, file by file, with
     * src/main/java.
     */
    static final Path KAPT_OUT = TARGET.resolve("generated-sources/kapt/compile");
    static final Path MAIN = Paths.get("src/main");
    /**
     * Package of the app's own R: writeLibraryR skips an AAR that declares it, and Robolectric is
     * given it as the custom package.
     */
    static final String APP_PACKAGE = "jp.ne.zaltaria.www.travelko.jhotel";

    /**
     * args[0] must be present; any value other than after-kapt or servers runs the prepare step,
     * which passes args[1] to aapt's -I.
     */
    public static void main(String[] args) throws Exception {
        if (args[0].equals("after-kapt")) {
            afterKapt();
            return;
        }
        if (args[0].equals("servers")) {
            prepareServers();
            return;
        }
        String frameworkRes = args[1];
        // Every tree that this step fills is removed first, so a class or resource that has left
        // an AAR or src/main does not outlive an earlier build; the Files.copy calls below, which
        // do not replace, rely on this.
        for (String dir : List.of("classes", "kotlin-classes", "kaptStubs", "generated-sources", "kapt-src", "aar-res", "app-res")) {
            deleteTree(TARGET.resolve(dir));
        }
        Files.createDirectories(CLASSES);
        List<Path> resDirs = new ArrayList<>();
        // A TreeMap keeps the library packages sorted, so their R files are written in the same
        // order on every run.
        Map<String, Path> libraryRTxt = new TreeMap<>();
        try (Stream<Path> aars = Files.list(TARGET.resolve("aars"))) {
            // Sorting matters: a class in a later AAR overwrites a same-named one from an earlier
            // AAR, and macros and fractions are collected in a repeatable order.
            for (Path aar : aars.sorted().collect(Collectors.toList())) {
                unpackAar(aar, resDirs, libraryRTxt);
            }
        }
        Path appRes = TARGET.resolve("app-res");
        copyAppRes(MAIN.resolve("res"), appRes);
        Files.createDirectories(R_SRC);
        Path symbols = TARGET.resolve("r-txt");
        Files.createDirectories(symbols);
        // Robolectric, the host here, hands a bound service no binder, and Firebase's App Quality
        // Sessions then fails on a background thread: its manifest turns Sessions off.
        Path hostManifest = TARGET.resolve("robolectric-manifest/AndroidManifest.xml");
        Files.createDirectories(hostManifest.getParent());
        // The $1 group puts the opening application tag back and adds the meta-data as its first
        // child; a manifest without an application tag is written unchanged.
        Files.writeString(hostManifest, Files.readString(MAIN.resolve("AndroidManifest.xml")).replaceFirst("(<application[^>]*>)",
                "$1<meta-data android:name=\"firebase_sessions_enabled\" android:value=\"false\"/>"));
        // -m writes R.java under folders named after the package, and --auto-add-overlay lets the
        // later -S folders add resources the first one lacks. aapt gives the first match, left to
        // right, precedence, so the app's res, listed first, wins over a library resource of the
        // same name.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", hostManifest.toString(), "-I", frameworkRes,
                "-J", R_SRC.toString(), "-F", TARGET.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString(), "-S", appRes.toString()));
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        if (Files.isDirectory(MAIN.resolve("assets"))) {
            cmd.add("-A");
            cmd.add(MAIN.resolve("assets").toString());
        }
        run(cmd);
        // This has to follow run: R.txt exists only once aapt has linked, and its ids are the
        // final values that every library R copies.
        Map<String, String> appSymbols = readSymbols(symbols.resolve("R.txt"));
        // Edits the R.java that aapt has just written, so it too has to come after run.
        addNavigationClass(appRes);
        for (Map.Entry<String, Path> lib : libraryRTxt.entrySet()) {
            writeLibraryR(lib.getKey(), lib.getValue(), appSymbols);
        }
        copyKaptSources();
        // The paths are absolute, so Robolectric finds the manifest and the linked resources
        // whatever its working directory is.
        Path config = TARGET.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config,
                "android_merged_manifest=" + hostManifest.toAbsolutePath() + "\n"
                        + "android_resource_apk=" + TARGET.resolve("resources.ap_").toAbsolutePath() + "\n"
                        + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /** Classes and jars onto the classpath; res into target/aar-res; R.txt kept by package. */
    static void unpackAar(Path aar, List<Path> resDirs, Map<String, Path> libraryRTxt) throws IOException {
        // The AAR's file name without .aar names its folder under aar-res and its saved R.txt.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path resOut = TARGET.resolve("aar-res").resolve(name);
        String manifest = null;
        byte[] rTxt = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and every jar under libs/ go straight into target/classes, merged
                // with the classes of all the other AARs.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unpackJar(in, CLASSES);
                    }
                } else if (n.startsWith("res/")) {
                    // Drops the four-character res/ prefix: res/values/values.xml goes to
                    // aar-res/<name>/values/values.xml.
                    Path out = resOut.resolve(n.substring(4));
                    Files.createDirectories(out.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only XML is rewritten; images and other files are copied byte for byte.
                    if (n.endsWith(".xml")) {
                        data = rewriteLibraryXml(n, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    }
                    Files.write(out, data);
                } else if (n.equals("AndroidManifest.xml")) {
                    manifest = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                } else if (n.equals("R.txt")) {
                    rTxt = zip.getInputStream(e).readAllBytes();
                }
            }
        }
        // Only an AAR that had at least one res file gets an -S folder.
        if (Files.isDirectory(resOut)) resDirs.add(resOut);
        // An R.txt is kept only when the AAR has a manifest and a non-empty R.txt, and only when
        // the manifest names a package.
        if (manifest != null && rTxt != null && rTxt.length > 0) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            if (m.find()) {
                Path saved = TARGET.resolve("aar-res").resolve(name + ".R.txt");
                Files.createDirectories(saved.getParent());
                Files.write(saved, rTxt);
                Path previous = libraryRTxt.get(m.group(1));
                // When two AARs declare the same package, the R.txt kept so far is appended after
                // this one, so the merged file holds both symbol sets; writeLibraryR collapses the
                // repeated lines.
                if (previous != null) {
                    Files.write(saved, Files.readAllBytes(previous), StandardOpenOption.APPEND);
                }
                libraryRTxt.put(m.group(1), saved);
            }
        }
    }

    static void unpackJar(InputStream in, Path dir) throws IOException {
        ZipInputStream zip = new ZipInputStream(in);
        // Files.copy reads the ZipInputStream only to the end of the current entry, so each copy
        // writes exactly that entry's bytes, and REPLACE_EXISTING lets the last jar holding a
        // class decide its content.
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
            Path out = dir.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** What aapt v1 with API 29's framework-res cannot read in today's libraries. */
    static String rewriteLibraryXml(String name, String xml) {
        if (name.startsWith("res/values")) {
            // A self-closing id, as in <id name="x"/>, becomes <item type="id" name="x"/>; the
            // next line does the same for the empty open-and-close form.
            xml = xml.replaceAll("<id name=(\"[^\"]+\")\\s*/>", "<item type=\"id\" name=$1/>");
            xml = xml.replaceAll("<id name=(\"[^\"]+\")\\s*>\\s*</id>", "<item type=\"id\" name=$1/>");
            // The trimmed text of each macro goes into the shared MACROS before the definitions
            // are deleted, so uses in this same file are resolved further down.
            Matcher macros = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(xml);
            while (macros.find()) MACROS.put(macros.group(1), macros.group(2).trim());
            xml = xml.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            // An attr that names an android: attribute loses its format attribute;
            // quoteReplacement keeps any $ or backslash in the tag literal.
            Matcher attrs = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(xml);
            StringBuilder out = new StringBuilder();
            while (attrs.find()) {
                attrs.appendReplacement(out, Matcher.quoteReplacement(attrs.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            }
            xml = attrs.appendTail(out).toString();
            // A dimen whose value ends in %, as in <dimen name="w">50%</dimen>, becomes <item
            // name="w" type="fraction">50%</item>, and its name is kept in FRACTIONS.
            Matcher fractions = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>").matcher(xml);
            while (fractions.find()) FRACTIONS.add(fractions.group(1));
            xml = xml.replaceAll("<dimen name=(\"[^\"]+\")>([0-9.]+%)</dimen>", "<item name=$1 type=\"fraction\">$2</item>");
            xml = xml.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        } else {
            // In layouts and other non-values files, a reference to @id/x becomes @+id/x, so the
            // id is created even when no values file declares it.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        // Removed from every file, values or not; the declaration renamed above is not matched
        // because it has no android: prefix.
        xml = xml.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        xml = xml.replaceAll("@android:color/system_[a-z0-9_]+", "#FF808080");
        // Matches only a reference that is the whole element text followed by its closing tag, as
        // in <item>@dimen/w</item>; a use inside an attribute ends in a quote and stays @dimen.
        for (String f : FRACTIONS) xml = xml.replace("@dimen/" + f + "<", "@fraction/" + f + "<");
        // A macro not yet in MACROS, for instance one defined in an AAR read later, is written as
        // @null.
        Matcher uses = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (uses.find()) {
            uses.appendReplacement(sb, Matcher.quoteReplacement(MACROS.getOrDefault(uses.group(1), "@null")));
        }
        uses.appendTail(sb);
        return sb.toString();
    }

    /**
     * Shared by every call and never cleared, so each holds what every XML file rewritten earlier
     * in the run defined.
     */
    static final Map<String, String> MACROS = new HashMap<>();
    static final Set<String> FRACTIONS = new HashSet<>();

    /** The app's res with res/navigation compiled as res/xml (aapt v1 has no navigation type). */
    static void copyAppRes(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = from.relativize(f).toString();
                // navigation/main.xml is written as xml/main.xml, and in every XML file below,
                // @navigation/ references become @xml/.
                if (rel.startsWith("navigation/")) rel = "xml/" + rel.substring("navigation/".length());
                Path out = to.resolve(rel);
                Files.createDirectories(out.getParent());
                if (rel.endsWith(".xml")) {
                    Files.writeString(out, Files.readString(f).replace("@navigation/", "@xml/"));
                } else {
                    Files.copy(f, out);
                }
            }
        }
    }

    /** R.navigation for the graphs in res/navigation, with their ids as xml resources. */
    static void addNavigationClass(Path appRes) throws IOException {
        // The graph names come from src/main/res/navigation, not from the copy under app-res.
        Path nav = MAIN.resolve("res/navigation");
        if (!Files.isDirectory(nav)) return;
        Path r = R_SRC.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        String java = Files.readString(r);
        StringBuilder cls = new StringBuilder("    public static final class navigation {\n");
        try (Stream<Path> files = Files.list(nav)) {
            for (Path f : files.sorted().collect(Collectors.toList())) {
                String n = f.getFileName().toString().replace(".xml", "");
                // Each constant points at the copied xml resource: nav_graph.xml gives
                // navigation.nav_graph=xml.nav_graph, so both carry the same id.
                cls.append("        public static final int ").append(n).append("=xml.").append(n).append(";\n");
            }
        }
        cls.append("    }\n");
        // The class is placed before R's last closing brace, which makes it a nested class of R;
        // the brace is written back after it.
        int end = java.lastIndexOf('}');
        Files.writeString(r, java.substring(0, end) + cls + "}\n");
    }

    /** "type name" → "javaType value" from aapt's R.txt. */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        // An R.txt line such as "int drawable icon 0x7f020001" is stored as "drawable icon" → "int
        // 0x7f020001"; the limit of four keeps a styleable's whole brace list in the value, and
        // lines with fewer than four parts are skipped.
        Map<String, String> symbols = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) symbols.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        return symbols;
    }

    /** A library's R with the names of its own R.txt and the values the app's link gave them. */
    static void writeLibraryR(String pkg, Path rTxt, Map<String, String> app) throws IOException {
        // The app's own R has already been written by aapt.
        if (pkg.equals(APP_PACKAGE)) return;
        Map<String, Set<String>> byType = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 3) continue;
            String value = app.get(p[1] + " " + p[2]);
            // Only names that the app's link produced are written; a name that a library lists but
            // the link lacks is left out.
            if (value == null) continue;
            String[] tv = value.split(" ", 2);
            // Sorted by type and by line; identical lines from a merged R.txt collapse into one.
            byType.computeIfAbsent(p[1], k -> new TreeSet<>())
                    .add("        public static final " + tv[0] + " " + p[2] + " = " + tv[1] + ";");
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Set<String>> t : byType.entrySet()) {
            java.append("    public static final class ").append(t.getKey()).append(" {\n");
            t.getValue().forEach(l -> java.append(l).append('\n'));
            java.append("    }\n");
        }
        java.append("}\n");
        Path out = R_SRC.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, java);
    }

    /** kapt reads a copy of the sources without the checked-in files it would generate again. */
    static void copyKaptSources() throws IOException {
        Path from = MAIN.resolve("java");
        Path to = TARGET.resolve("kapt-src");
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Files whose name contains _HiltModules are left out; everything else is copied
                // under kapt-src at the same relative path.
                if (f.getFileName().toString().contains("_HiltModules")) continue;
                Path out = to.resolve(from.relativize(f).toString());
                Files.createDirectories(out.getParent());
                Files.copy(f, out);
            }
        }
    }

    static void afterKapt() throws IOException {
        // The copy is removed first, even when kapt generated nothing.
        deleteTree(TARGET.resolve("kapt-src"));
        Path checkedIn = MAIN.resolve("java");
        if (!Files.isDirectory(KAPT_OUT)) return;
        try (Stream<Path> files = Files.walk(KAPT_OUT)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // A generated file is deleted when src/main/java holds a file at the same relative
                // path, e.g. a/B_HiltModules.java in both trees.
                if (Files.exists(checkedIn.resolve(KAPT_OUT.relativize(f).toString()))) Files.delete(f);
            }
        }
    }

    static void prepareServers() throws Exception {
        Path dir = TARGET.resolve("local-servers");
        Files.createDirectories(dir);
        Path keyStore = dir.resolve("keystore.p12");
        Path trustStore = dir.resolve("truststore.p12");
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        // Both stores are made only while the trust store is missing; a key store left over is
        // deleted first, because genkeypair fails on an alias that already exists.
        if (!Files.exists(trustStore)) {
            Files.deleteIfExists(keyStore);
            // The certificate lists every host name that LocalServers maps in its SAN, so the TLS
            // name check passes for each of them; the store password matches the one LocalServers
            // loads with.
            run(List.of(keytool, "-genkeypair", "-alias", "local", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=local servers", "-storetype", "PKCS12",
                    "-ext", "SAN=dns:www.hotel-api.example,dns:www.hotel-portal.example,dns:api.hotel-search.example",
                    "-keystore", keyStore.toString(), "-storepass", "changeit"));
            // The certificate is exported and imported into a separate trust store, which holds
            // the certificate without its private key.
            Path cert = dir.resolve("local.crt");
            run(List.of(keytool, "-exportcert", "-alias", "local", "-keystore", keyStore.toString(),
                    "-storepass", "changeit", "-file", cert.toString()));
            run(List.of(keytool, "-importcert", "-noprompt", "-alias", "local", "-file", cert.toString(),
                    "-storetype", "PKCS12", "-keystore", trustStore.toString(), "-storepass", "changeit"));
        }
        // The server classes are compiled on every run, even when both stores already existed.
        List<String> javac = new ArrayList<>(List.of("-d", dir.resolve("classes").toString()));
        try (Stream<Path> files = Files.list(Paths.get("stubs/server"))) {
            files.filter(f -> f.toString().endsWith(".java")).forEach(f -> javac.add(f.toString()));
        }
        if (javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0) {
            throw new IllegalStateException("stubs/server does not compile");
        }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // The error names only the first two words of the command, e.g. "failed: aapt package".
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> files = Files.walk(dir)) {
            // Reverse order puts children before their parents, so a/b/c is deleted before a/b and
            // each folder is empty when its turn comes.
            for (Path f : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
