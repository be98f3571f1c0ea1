// Android resources and AAR classes for a plain-Maven build (no Gradle, no Android SDK): aapt (v1, Debian's
// package "aapt") plus this file, run by exec-maven-plugin in generate-sources as
//     java tools/AndroidPrep.java <projectDir> <buildDir> <framework for aapt -I: a resources.arsc folder or an apk>
//          [<more packages of this module that need the app's full R, colon-separated>]
// In : <buildDir>/aars.txt (AAR paths, from dependency:build-classpath), src/main/AndroidManifest.xml, src/main/res,
//      src/main/assets (optional; the AARs' assets are added to it).
// Out: <buildDir>/classes/                  classes of every AAR (classes.jar, libs/*.jar): javac, kotlinc, surefire see them
//      <buildDir>/generated-sources/aapt/   R.java of the app, and of every library package that has resources
//      <buildDir>/app.ap_                   the binary resources (and assets) that Robolectric loads
//      <buildDir>/test-classes/com/android/tools/test_config.properties   where Robolectric finds them
//      <buildDir>/main-java/                src/main/java less the files listed in excluded-sources.txt (the compilers'
//                                           source folder; the list must end empty)
// Resources are copied to <buildDir>/android-res/ and rewritten there so that aapt v1 takes what aapt2 takes
// (see fixResources); aapt's errors name files in that copy.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidPrep {
  static final String AAPT_NS = "http://schemas.android.com/aapt", XMLNS = "http://www.w3.org/2000/xmlns/";

  public static void main(String[] args) throws Exception {
    long start = System.nanoTime();
    Path project = Paths.get(args[0]).toAbsolutePath(), build = Paths.get(args[1]).toAbsolutePath();
    Path manifest = project.resolve("src/main/AndroidManifest.xml"), assets = project.resolve("src/main/assets");
    Path work = build.resolve("android-res"), gen = build.resolve("generated-sources/aapt");
    Path classes = build.resolve("classes"), apk = build.resolve("app.ap_");
    deleteTree(work);
    deleteTree(gen);
    deleteTree(classes);  // nothing is compiled yet in generate-sources: this drops AAR classes of older versions
    Files.createDirectories(gen);
    Files.createDirectories(classes);
    String appPackage = manifestPackage(manifest);
    copySources(project, build.resolve("main-java"));

    List<String> extraPackages = args.length > 3 && !args[3].isBlank() ? List.of(args[3].trim().split(":")) : List.of();
    List<String> aapt = new ArrayList<>(List.of(System.getenv().getOrDefault("AAPT", "aapt"), "package", "-f",
        "-m", "-J", gen.toString(), "-M", manifest.toString(), "-I", args[2], "-F", apk.toString(),
        "--auto-add-overlay", "--output-text-symbols", work.toString()));
    if (!extraPackages.isEmpty()) aapt.addAll(List.of("--extra-packages", String.join(":", extraPackages)));
    Path mergedAssets = work.resolve("assets");  // the app's assets, then each AAR's (the first file of a name wins)
    copyTree(assets, mergedAssets);
    // -S order is priority order: the app first, then the AARs in Maven's resolution order
    Path appRes = work.resolve("app");
    copyTree(project.resolve("src/main/res"), appRes);
    fixResources(appRes, true);
    aapt.addAll(List.of("-S", appRes.toString()));

    Map<String, List<Path>> libraryR = new TreeMap<>();  // library package -> its R.txt files
    List<Path> aars = new ArrayList<>();
    for (String f : Files.readString(build.resolve("aars.txt")).split(File.pathSeparator))
      if (!f.isBlank()) aars.add(Paths.get(f.trim()));
    for (int i = 0; i < aars.size(); i++) {
      Path dir = work.resolve(String.format("%02d-%s", i, aars.get(i).getFileName().toString().replaceFirst("\\.aar$", "")));
      unzip(aars.get(i), dir, name -> true);
      for (Path jar : jarsOf(dir)) unzip(jar, classes, AndroidPrep::isClassFileEntry);
      copyTree(dir.resolve("assets"), mergedAssets);
      Path res = dir.resolve("res");
      if (Files.isDirectory(res) && hasFiles(res)) {
        fixResources(res, false);
        aapt.addAll(List.of("-S", res.toString()));
      }
      Path rTxt = dir.resolve("R.txt");
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      if (Files.exists(rTxt) && Files.size(rTxt) > 0 && !pkg.equals(appPackage) && !extraPackages.contains(pkg))
        libraryR.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rTxt);
    }

    if (hasFiles(mergedAssets)) aapt.addAll(List.of("-A", mergedAssets.toString()));
    Process p = new ProcessBuilder(aapt).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) {
      System.err.println(String.join(" ", aapt) + "\n" + out);
      System.exit(1);
    }

    // aapt -J wrote the app's R.java. Each library package gets an R with the symbols its own R.txt lists (as the
    // Android Gradle plugin does), valued from the app's final R.txt: much smaller than aapt's --extra-packages.
    Map<String, String[]> ids = new HashMap<>();
    for (String line : Files.readAllLines(work.resolve("R.txt"))) {
      String[] f = line.split(" ", 4);
      if (f.length == 4) ids.put(f[1] + " " + f[2], new String[] {f[0], f[3]});
    }
    for (Map.Entry<String, List<Path>> lib : libraryR.entrySet()) writeR(lib.getKey(), lib.getValue(), ids, gen);

    Properties robolectric = new Properties();
    robolectric.setProperty("android_merged_manifest", manifest.toString());
    robolectric.setProperty("android_resource_apk", apk.toString());
    robolectric.setProperty("android_custom_package", appPackage);
    Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(config.getParent());
    try (OutputStream o = Files.newOutputStream(config)) {
      robolectric.store(o, "written by tools/AndroidPrep.java, read by Robolectric");
    }
    System.out.printf("AndroidPrep: %d AARs, R.java for %d packages, %s in %.1f s%n", aars.size(),
        1 + extraPackages.size() + libraryR.size(), build.relativize(apk), (System.nanoTime() - start) / 1e9);
  }

  static void writeR(String pkg, List<Path> rTxts, Map<String, String[]> ids, Path gen) throws IOException {
    Map<String, Map<String, String>> types = new TreeMap<>();
    for (Path rTxt : rTxts) {
      for (String line : Files.readAllLines(rTxt)) {
        String[] f = line.split(" ", 4);
        String[] v = f.length == 4 ? ids.get(f[1] + " " + f[2]) : null;
        if (v == null) continue;  // an old library's R.txt may list resources that newer libraries dropped
        String value = v[0].equals("int[]") ? "new int[] " + v[1] : v[1];
        types.computeIfAbsent(f[1], k -> new TreeMap<>())
            .put(f[2], "    public static final " + v[0] + " " + f[2] + " = " + value + ";\n");
      }
    }
    StringBuilder java = new StringBuilder("/* generated by tools/AndroidPrep.java */\npackage " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, Map<String, String>> t : types.entrySet()) {
      java.append("  public static final class ").append(t.getKey()).append(" {\n");
      t.getValue().values().forEach(java::append);
      java.append("  }\n");
    }
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, java.append("}\n"));
  }

  // ---- what aapt2 accepts and aapt v1 does not --------------------------------------------------------------
  static void fixResources(Path res, boolean app) throws Exception {
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) {
      xmls = s.filter(f -> f.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
    }
    Map<String, String> macros = new HashMap<>();
    Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
    Pattern androidAttr = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>");
    for (Path f : xmls) {
      if (!dirOf(f).startsWith("values")) continue;
      String s = Files.readString(f), t = s;
      // <id name="x"/> is aapt2's short form of <item type="id" name="x"/>
      t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
           .replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
      // a fraction (30%) in a <dimen>
      t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>",
          "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      // a format on an android: attr in a <declare-styleable> redefines the attr for aapt v1
      t = replace(androidAttr, t, m -> m.group().replaceAll("\\s+format=\"[^\"]*\"", ""));
      // <macro name="x">value</macro>: keep the value, drop the element, inline it below
      t = replace(macro, t, m -> {
        macros.put(m.group(1), m.group(2).trim());
        return "";
      });
      if (!t.equals(s)) Files.writeString(f, t);
    }
    for (Path f : xmls) {
      String s = Files.readString(f), t = s;
      if (app && dirOf(f).startsWith("layout") && t.contains("<layout")) t = stripDataBinding(f);
      // aapt v1 resolves ids in document order: a reference before the @+id/x that declares x fails
      if (!dirOf(f).startsWith("values")) t = t.replace("\"@id/", "\"@+id/");
      for (int i = 0; i < 5 && t.contains("@macro/"); i++) {  // a macro may name a macro
        t = replace(Pattern.compile("@macro/([A-Za-z0-9_.]+)"), t, m -> {
          String v = macros.get(m.group(1));
          if (v == null) throw new IllegalStateException("unknown " + m.group() + " in " + f);
          return v;
        });
      }
      if (!t.equals(s)) Files.writeString(f, t);
      if (t.contains(AAPT_NS)) extractInlineXml(f);
    }
  }

  static String dirOf(Path f) {
    return f.getParent().getFileName().toString();
  }

  static String replace(Pattern p, String s, Function<Matcher, String> f) {
    Matcher m = p.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
    return m.appendTail(sb).toString();
  }

  // <parent><aapt:attr name="android:x"><child/></aapt:attr></parent>  becomes  <parent android:x="@type/file__N"/>
  // and a file res/<dir>/file__N.xml holding <child/>, as aapt2 does it (aapt2 names it $file__N)
  static void extractInlineXml(Path file) throws Exception {
    Document doc = parse(file);
    String type = dirOf(file).split("-")[0], base = file.getFileName().toString().replaceFirst("\\.xml$", "");
    NamedNodeMap rootAttrs = doc.getDocumentElement().getAttributes();
    List<Path> extracted = new ArrayList<>();
    NodeList inline;
    while ((inline = doc.getElementsByTagNameNS(AAPT_NS, "attr")).getLength() > 0) {
      Element attr = (Element) inline.item(0), parent = (Element) attr.getParentNode();
      String qname = attr.getAttribute("name"), name = base + "__" + extracted.size();
      String ns = qname.contains(":") ? parent.lookupNamespaceURI(qname.substring(0, qname.indexOf(':'))) : null;
      Element child = null;
      for (Node c = attr.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) child = (Element) c;
      Document sub = newDocument();
      Element copy = (Element) sub.importNode(child, true);
      sub.appendChild(copy);
      copyNamespaces(rootAttrs, copy);
      Path to = file.resolveSibling(name + ".xml");
      write(sub, to);
      extracted.add(to);
      parent.removeChild(attr);
      parent.setAttributeNS(ns, qname, "@" + type + "/" + name);
    }
    write(doc, file);
    for (Path f : extracted) if (Files.readString(f).contains(AAPT_NS)) extractInlineXml(f);
  }

  // A data-binding layout (<layout><data/>root</layout>) becomes the plain layout "root" without its @{...}
  // attributes, as the data-binding compiler leaves it; the binding class itself is hand-written.
  static String stripDataBinding(Path file) throws Exception {
    Document doc = parse(file);
    Element layout = doc.getDocumentElement();
    if (!layout.getTagName().equals("layout")) return Files.readString(file);
    Element root = null;
    for (Node c = layout.getFirstChild(); c != null; c = c.getNextSibling())
      if (c instanceof Element && !((Element) c).getTagName().equals("data")) root = (Element) c;
    layout.removeChild(root);
    copyNamespaces(layout.getAttributes(), root);
    doc.replaceChild(root, layout);
    NodeList all = doc.getElementsByTagName("*");
    for (int i = 0; i < all.getLength(); i++) {
      NamedNodeMap attrs = all.item(i).getAttributes();
      for (int j = attrs.getLength() - 1; j >= 0; j--) {
        String v = attrs.item(j).getNodeValue().trim();
        if (v.startsWith("@{") || v.startsWith("@={")) ((Element) all.item(i)).removeAttributeNode((Attr) attrs.item(j));
      }
    }
    write(doc, file);
    return Files.readString(file);
  }

  static void copyNamespaces(NamedNodeMap from, Element to) {
    for (int i = 0; i < from.getLength(); i++) {
      Attr a = (Attr) from.item(i);
      if (XMLNS.equals(a.getNamespaceURI()) && !AAPT_NS.equals(a.getValue()) && !to.hasAttribute(a.getName()))
        to.setAttributeNS(XMLNS, a.getName(), a.getValue());
    }
  }

  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    return dbf.newDocumentBuilder().parse(f.toFile());
  }

  static Document newDocument() throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    return dbf.newDocumentBuilder().newDocument();
  }

  static void write(Document doc, Path to) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    try (OutputStream o = Files.newOutputStream(to)) {
      t.transform(new DOMSource(doc), new StreamResult(o));
    }
  }

  // src/main/java minus excluded-sources.txt (one path a line, relative to src/main/java; a folder ends in /)
  static void copySources(Path project, Path to) throws IOException {
    deleteTree(to);
    Path src = project.resolve("src/main/java"), list = project.resolve("excluded-sources.txt");
    List<String> excluded = new ArrayList<>();
    if (Files.exists(list))
      for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.startsWith("#")) excluded.add(l.trim());
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = src.relativize(p).toString().replace(File.separatorChar, '/');
        if (excluded.stream().anyMatch(e -> e.endsWith("/") ? rel.startsWith(e) : rel.equals(e))) continue;
        Files.createDirectories(to.resolve(rel).getParent());
        Files.copy(p, to.resolve(rel));
      }
    }
  }

  // ---- files ------------------------------------------------------------------------------------------------
  static String manifestPackage(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package= in " + manifest);
    return m.group(1);
  }

  static List<Path> jarsOf(Path aarDir) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
    if (Files.isDirectory(aarDir.resolve("libs"))) {
      try (Stream<Path> s = Files.list(aarDir.resolve("libs"))) {
        s.filter(j -> j.toString().endsWith(".jar")).sorted().forEach(jars::add);
      }
    }
    return jars;
  }

  static boolean isClassFileEntry(String name) {
    return !name.equals("META-INF/MANIFEST.MF") && !name.startsWith("META-INF/versions/") && !name.endsWith("module-info.class");
  }

  static void unzip(Path zip, Path to, Predicate<String> filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !filter.test(e.getName())) continue;
        Path out = to.resolve(e.getName()).normalize();
        if (!out.startsWith(to)) throw new IOException("bad entry " + e.getName() + " in " + zip);
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyTree(Path from, Path to) throws IOException {  // keeps files already in "to"
    Files.createDirectories(to);
    if (!Files.isDirectory(from)) return;
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else if (!Files.exists(t)) Files.copy(p, t);
      }
    }
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      return s.anyMatch(Files::isRegularFile);
    }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
