import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Links the app's resources with those of every unpacked AAR using Debian's aapt (v1), and tells
 * Robolectric where the result is. Run by exec-maven-plugin as a single-file Java program:
 *
 * <pre>java AndroidResources.java key=value ...</pre>
 *
 * Keys: aapt, framework (an APK, or a folder with a platform's resources.arsc and
 * AndroidManifest.xml), manifest, res (app res dir), aars (folder holding one
 * unpacked AAR per sub-folder), work (scratch folder), rOut (R.java root), apk (resources APK to
 * write), testConfig (test_config.properties to write), extraPackages (optional, colon separated:
 * more packages of the app's own code that need a full R class, e.g. one per former module).
 *
 * AARs built by today's Android Gradle Plugin carry resource syntax that aapt2 accepts and aapt
 * v1 rejects; a library whose res/ has any is copied to work/ with these rewrites:
 *   - {@code <id name="x"/>} becomes {@code <item type="id" name="x"/>}
 *   - {@code <macro name="m">v</macro>} is dropped and every {@code @macro/m} replaced by v
 *   - an {@code <attr>} listed twice in one {@code <declare-styleable>} is kept once, and a
 *     framework one ({@code android:x}) loses its format
 *   - {@code <dimen name="x">30%</dimen>} becomes {@code <item type="dimen" name="x">30%</item>}
 * and every id that some XML file creates with {@code @+id/} is declared in a values file of its
 * own, since aapt v1 rejects a reference that comes before the id's creation.
 */
public final class AndroidResources {
  private static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  private static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");
  /** Framework attrs newer than Debian's framework-res.apk (API 29) that libraries list. */
  private static final Set<String> NOT_IN_FRAMEWORK = Set.of("android:lStar");
  private static final Pattern PACKAGE = Pattern.compile("\\spackage\\s*=\\s*\"([^\"]+)\"");

  public static void main(String[] args) throws Exception {
    Map<String, String> opt = new LinkedHashMap<>();
    for (String a : args) {
      int eq = a.indexOf('=');
      opt.put(a.substring(0, eq), a.substring(eq + 1));
    }
    Path manifest = Paths.get(need(opt, "manifest"));
    Path appRes = Paths.get(need(opt, "res"));
    Path aars = Paths.get(need(opt, "aars"));
    Path work = Paths.get(need(opt, "work"));
    Path rOut = Paths.get(need(opt, "rOut"));
    Path apk = Paths.get(need(opt, "apk"));
    Path testConfig = Paths.get(need(opt, "testConfig"));

    List<Path> libs;
    try (Stream<Path> s = Files.list(aars)) {
      libs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
    }

    // Skip the whole step when nothing changed since the last run.
    if (Files.exists(apk) && Files.exists(testConfig) && Files.isDirectory(rOut)) {
      long built = Files.getLastModifiedTime(apk).toMillis();
      long newest = Math.max(newest(appRes), newest(manifest));
      for (Path lib : libs) {
        newest = Math.max(newest, Files.getLastModifiedTime(lib).toMillis());
      }
      if (newest < built) {
        System.out.println("[android-res] up to date: " + apk);
        return;
      }
    }

    // Library packages (one R class each) and macros (defined in values, used anywhere).
    Map<Path, String> libPackage = new LinkedHashMap<>();
    Map<String, String> macros = new TreeMap<>();
    for (Path lib : libs) {
      Path m = lib.resolve("AndroidManifest.xml");
      if (Files.exists(m)) {
        Matcher pm = PACKAGE.matcher(Files.readString(m, StandardCharsets.UTF_8));
        if (pm.find()) {
          libPackage.put(lib, pm.group(1));
        }
      }
      collectMacros(lib.resolve("res"), macros);
    }
    collectMacros(appRes, macros);
    Matcher appPkg = PACKAGE.matcher(Files.readString(manifest, StandardCharsets.UTF_8));
    String app = appPkg.find() ? appPkg.group(1) : "";

    // Every res/ dir handed to aapt: the app's first (it wins), then the libraries'.
    List<Path> resDirs = new ArrayList<>();
    resDirs.add(fixIfNeeded(appRes, work.resolve("app").resolve("res"), macros));
    // aapt2 lets a layout use @id/x above the @+id/x that creates it; aapt v1 does not.
    // Declaring every @+id of every res dir up front settles that.
    Set<String> ids = new java.util.TreeSet<>();
    collectIds(appRes, ids);
    for (Path lib : libs) {
      collectIds(lib.resolve("res"), ids);
    }
    Path idsRes = work.resolve("_ids").resolve("res");
    Files.createDirectories(idsRes.resolve("values"));
    StringBuilder idsXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) {
      idsXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    }
    Files.writeString(idsRes.resolve("values").resolve("ids.xml"), idsXml.append("</resources>\n"));
    resDirs.add(idsRes);
    for (Path lib : libs) {
      Path res = lib.resolve("res");
      if (Files.isDirectory(res) && !isEmpty(res)) {
        resDirs.add(fixIfNeeded(res, work.resolve(lib.getFileName()).resolve("res"), macros));
      }
    }

    Files.createDirectories(rOut);
    Files.createDirectories(apk.getParent());
    List<String> cmd = new ArrayList<>(List.of(
        opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "-0", "arsc",
        "-M", manifest.toString(),
        "-I", frameworkApk(Paths.get(need(opt, "framework")), work).toString()));
    for (Path r : resDirs) {
      cmd.add("-S");
      cmd.add(r.toString());
    }
    // Full R classes only for the app's own packages (extraPackages: more module packages of
    // the app, colon separated); each library gets a small R made from its R.txt below.
    if (opt.containsKey("extraPackages") && !opt.get("extraPackages").isBlank()) {
      cmd.add("--extra-packages");
      cmd.add(opt.get("extraPackages"));
    }
    Files.createDirectories(work);
    cmd.addAll(List.of("--output-text-symbols", work.toString()));
    cmd.addAll(List.of("-J", rOut.toString(), "-F", apk.toString()));
    System.out.println("[android-res] aapt: " + resDirs.size() + " res dirs, "
        + libPackage.size() + " library packages, " + macros.size() + " macros inlined");
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println("[android-res] aapt failed (" + rc + "): " + String.join(" ", cmd));
      System.exit(rc);
    }

    writeLibraryRClasses(work.resolve("R.txt"), libPackage, app, rOut);

    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    props.setProperty("android_custom_package", app);
    Files.createDirectories(testConfig.getParent());
    try (var out = Files.newBufferedWriter(testConfig, StandardCharsets.ISO_8859_1)) {
      props.store(out, "written by AndroidResources.java for Robolectric");
    }
  }

  /**
   * Writes, for each library package, an R class holding just the symbols of the library's R.txt,
   * valued as in the linked app (aapt's full R.txt). A styleable comes with every index of its
   * final array. Libraries sharing a package are merged.
   */
  private static void writeLibraryRClasses(Path appRTxt, Map<Path, String> libPackage,
      String appPackage, Path rOut) throws IOException {
    Map<String, String> value = new LinkedHashMap<>();        // "type name" -> field declaration
    Map<String, StringBuilder> styleable = new LinkedHashMap<>(); // name -> array + its indexes
    StringBuilder current = null;
    for (String line : Files.readAllLines(appRTxt, StandardCharsets.UTF_8)) {
      String[] p = line.split(" ", 4);           // int|int[] type name value
      if (p.length < 4) {
        continue;
      }
      if (p[0].equals("int[]")) {                // aapt lists a styleable's indexes right after it
        current = new StringBuilder();
        current.append("    public static final int[] ").append(p[2]).append(" = new int[] ")
            .append(p[3].trim()).append(";\n");
        styleable.put(p[2], current);
      } else if (p[1].equals("styleable")) {
        current.append("    public static final int ").append(p[2]).append(" = ")
            .append(p[3].trim()).append(";\n");
      } else {
        value.put(p[1] + " " + p[2],
            "    public static final int " + p[2] + " = " + p[3].trim() + ";\n");
      }
    }
    Map<String, Set<String>> wanted = new TreeMap<>();             // package -> "type name"
    for (Map.Entry<Path, String> e : libPackage.entrySet()) {
      Path rtxt = e.getKey().resolve("R.txt");
      if (!Files.exists(rtxt) || e.getValue().equals(appPackage)) {
        continue;
      }
      for (String line : Files.readAllLines(rtxt, StandardCharsets.UTF_8)) {
        String[] p = line.split(" ", 4);
        if (p.length == 4 && (!p[1].equals("styleable") || p[0].equals("int[]"))) {
          wanted.computeIfAbsent(e.getValue(), k -> new java.util.TreeSet<>()).add(p[1] + " " + p[2]);
        }
      }
    }
    for (Map.Entry<String, Set<String>> e : wanted.entrySet()) {
      Map<String, StringBuilder> byType = new TreeMap<>();
      List<String> missing = new ArrayList<>();
      for (String key : e.getValue()) {
        String type = key.substring(0, key.indexOf(' '));
        String name = key.substring(key.indexOf(' ') + 1);
        CharSequence decl = type.equals("styleable") ? styleable.get(name) : value.get(key);
        if (decl != null && type.equals("styleable")) {
          decl = aliasDroppedAttrs(name, decl.toString());
        }
        if (decl == null) {
          missing.add(key);
          continue;
        }
        byType.computeIfAbsent(type, k -> new StringBuilder()).append(decl);
      }
      StringBuilder src = new StringBuilder("/* Generated by AndroidResources.java from R.txt. */\n");
      src.append("package ").append(e.getKey()).append(";\n\npublic final class R {\n");
      for (Map.Entry<String, StringBuilder> t : byType.entrySet()) {
        src.append("  public static final class ").append(t.getKey()).append(" {\n")
            .append(t.getValue()).append("  }\n");
      }
      src.append("}\n");
      Path out = rOut.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, src, StandardCharsets.UTF_8);
      if (!missing.isEmpty()) {
        System.out.println("[android-res] " + e.getKey() + ": not linked, left out: " + missing);
      }
    }
  }

  /** A styleable's index for a dropped framework attr points at the library's own attr. */
  private static String aliasDroppedAttrs(String styleable, String decl) {
    StringBuilder out = new StringBuilder(decl);
    for (String attr : NOT_IN_FRAMEWORK) {
      String own = styleable + "_" + attr.substring("android:".length());
      Matcher m = Pattern.compile("int " + own + " = (\\d+);").matcher(decl);
      if (m.find()) {
        out.append("    public static final int ").append(styleable).append("_android_")
            .append(attr.substring("android:".length())).append(" = ").append(m.group(1))
            .append(";\n");
      }
    }
    return out.toString();
  }

  /**
   * aapt -I wants an APK. Given a folder holding a platform's resources.arsc and
   * AndroidManifest.xml (as unpacked from org.robolectric:android-all, whose jar aapt can't open:
   * it is a zip64), packs them into one, arsc stored uncompressed.
   */
  private static Path frameworkApk(Path framework, Path work) throws IOException {
    if (!Files.isDirectory(framework)) {
      return framework;
    }
    Path apk = work.resolve("framework.apk");
    Path arsc = framework.resolve("resources.arsc");
    if (Files.exists(apk)
        && Files.getLastModifiedTime(apk).compareTo(Files.getLastModifiedTime(arsc)) > 0) {
      return apk;
    }
    Files.createDirectories(work);
    try (var zip = new java.util.zip.ZipOutputStream(Files.newOutputStream(apk))) {
      for (String name : List.of("AndroidManifest.xml", "resources.arsc")) {
        byte[] data = Files.readAllBytes(framework.resolve(name));
        java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry(name);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(data);
        entry.setMethod(java.util.zip.ZipEntry.STORED);
        entry.setSize(data.length);
        entry.setCompressedSize(data.length);
        entry.setCrc(crc.getValue());
        zip.putNextEntry(entry);
        zip.write(data);
        zip.closeEntry();
      }
    }
    return apk;
  }

  private static String need(Map<String, String> opt, String key) {
    String v = opt.get(key);
    if (v == null) {
      throw new IllegalArgumentException("missing " + key + "=...");
    }
    return v;
  }

  private static long newest(Path p) throws IOException {
    if (!Files.exists(p)) {
      return 0;
    }
    try (Stream<Path> s = Files.walk(p)) {
      return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
    }
  }

  private static boolean isEmpty(Path dir) throws IOException {
    try (Stream<Path> s = Files.list(dir)) {
      return s.findAny().isEmpty();
    }
  }

  private static List<Path> xmlFiles(Path res) throws IOException {
    if (!Files.isDirectory(res)) {
      return List.of();
    }
    try (Stream<Path> s = Files.walk(res)) {
      return s.filter(f -> f.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
    }
  }

  private static boolean isValues(Path f) {
    return f.getParent().getFileName().toString().startsWith("values");
  }

  private static void collectIds(Path res, Set<String> ids) throws IOException {
    for (Path f : xmlFiles(res)) {
      if (isValues(f)) {
        continue;
      }
      Matcher m = NEW_ID.matcher(Files.readString(f, StandardCharsets.UTF_8));
      while (m.find()) {
        ids.add(m.group(1));
      }
    }
  }

  private static void collectMacros(Path res, Map<String, String> macros) throws Exception {
    for (Path f : xmlFiles(res)) {
      if (!isValues(f) || !Files.readString(f, StandardCharsets.UTF_8).contains("<macro")) {
        continue;
      }
      NodeList nodes = parse(f).getDocumentElement().getElementsByTagName("macro");
      for (int i = 0; i < nodes.getLength(); i++) {
        Element e = (Element) nodes.item(i);
        macros.put(e.getAttribute("name"), e.getTextContent().trim());
      }
    }
  }

  /** res itself when aapt v1 takes it as it is, else a rewritten copy under copyRes. */
  private static Path fixIfNeeded(Path res, Path copyRes, Map<String, String> macros)
      throws Exception {
    Map<Path, String> rewritten = new LinkedHashMap<>();
    for (Path f : xmlFiles(res)) {
      String text = Files.readString(f, StandardCharsets.UTF_8);
      String fixed = isValues(f) ? fixValues(f, text, macros) : inlineMacros(text, macros);
      if (fixed != null && !fixed.equals(text)) {
        rewritten.put(res.relativize(f), fixed);
      }
    }
    if (rewritten.isEmpty()) {
      return res;
    }
    deleteTree(copyRes);
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : (Iterable<Path>) s::iterator) {
        Path to = copyRes.resolve(res.relativize(f).toString());
        if (Files.isDirectory(f)) {
          Files.createDirectories(to);
        } else if (rewritten.containsKey(res.relativize(f))) {
          Files.writeString(to, rewritten.get(res.relativize(f)), StandardCharsets.UTF_8);
        } else {
          Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    System.out.println("[android-res] rewrote " + rewritten.size() + " file(s) of " + res);
    return copyRes;
  }

  private static String inlineMacros(String text, Map<String, String> macros) {
    if (!text.contains("@macro/")) {
      return text;
    }
    Matcher m = MACRO_REF.matcher(text);
    StringBuilder out = new StringBuilder();
    while (m.find()) {
      String v = macros.get(m.group(1));
      if (v == null) {
        throw new IllegalStateException("unknown macro @macro/" + m.group(1));
      }
      m.appendReplacement(out, Matcher.quoteReplacement(v));
    }
    m.appendTail(out);
    return out.toString();
  }

  /** null when the file needs nothing, else its new text. */
  private static String fixValues(Path f, String text, Map<String, String> macros)
      throws Exception {
    boolean suspicious = text.contains("<id ") || text.contains("<id>") || text.contains("<macro")
        || text.contains("@macro/") || text.contains("<declare-styleable")
        || text.contains("%</dimen>") || text.contains("android:lStar");
    if (!suspicious) {
      return null;
    }
    Document doc = parse(f);
    Element root = doc.getDocumentElement();
    boolean changed = false;
    List<Node> children = new ArrayList<>();
    for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
      children.add(n);
    }
    for (Node n : children) {
      if (!(n instanceof Element)) {
        continue;
      }
      Element e = (Element) n;
      switch (e.getTagName()) {
        case "id": {
          Element item = doc.createElement("item");
          item.setAttribute("type", "id");
          NamedNodeMap attrs = e.getAttributes();
          for (int i = 0; i < attrs.getLength(); i++) {
            item.setAttribute(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
          }
          item.setTextContent(e.getTextContent());
          root.replaceChild(item, e);
          changed = true;
          break;
        }
        case "dimen":
          if (e.getTextContent().trim().matches("-?[0-9.]+%p?")) {
            // aapt v1 takes a fraction only in the <item type="dimen"> form
            Element item = doc.createElement("item");
            item.setAttribute("type", "dimen");
            item.setAttribute("name", e.getAttribute("name"));
            item.setTextContent(e.getTextContent());
            root.replaceChild(item, e);
            changed = true;
          }
          break;
        case "macro":
          root.removeChild(e);
          changed = true;
          break;
        case "declare-styleable": {
          Set<String> seen = new HashSet<>();
          List<Node> attrs = new ArrayList<>();
          for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            attrs.add(c);
          }
          for (Node c : attrs) {
            if (!(c instanceof Element) || !((Element) c).getTagName().equals("attr")) {
              continue;
            }
            Element attr = (Element) c;
            String name = attr.getAttribute("name");
            if (!seen.add(name) || NOT_IN_FRAMEWORK.contains(name)) {
              // a duplicate, or a framework attr newer than the table linked against (its R
              // index is aliased to the library's own attr of that name, see below)
              e.removeChild(c);
              changed = true;
            } else if (name.startsWith("android:") && attr.hasAttribute("format")) {
              // a framework attr is only referenced here; aapt v1 reads a format as a redefinition
              attr.removeAttribute("format");
              changed = true;
            }
          }
          break;
        }
        default:
          break;
      }
    }
    String out = changed ? serialize(doc) : text;
    String inlined = inlineMacros(out, macros);
    return inlined.equals(text) ? null : inlined;
  }

  private static Document parse(Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    dbf.setExpandEntityReferences(false);
    DocumentBuilder db = dbf.newDocumentBuilder();
    return db.parse(f.toFile());
  }

  private static String serialize(Document doc) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    StringWriter w = new StringWriter();
    t.transform(new DOMSource(doc), new StreamResult(w));
    return w.toString();
  }

  private static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) {
      return;
    }
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : s.sorted(java.util.Comparator.reverseOrder()).collect(Collectors.toList())) {
        Files.delete(f);
      }
    }
  }
}
