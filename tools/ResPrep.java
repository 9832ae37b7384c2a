import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Links the app's resources together with every AAR's res/ into one resource apk, with aapt2
 * against Debian's API 29 framework. Each AAR's res/ is copied to args[3]/<aar>/ leaving out what
 * that framework can't link: qualifier folders for API 30 and up (-v30, -v31, ...), references to
 * framework attributes it lacks (android:lStar) and macros (@macro/x is replaced by its value).
 * The libraries are overlays in file-name order, the app's res last, so the app's values win.
 * Writes args[4] (res.ap_), the app's R into args[5] and the linked table's R.txt to args[6],
 * from which AarPrep writes the libraries' R classes.
 * Run: java tools/ResPrep.java target/aar src/main/res src/main/AndroidManifest.xml target/aar-res
 *        target/res/res.ap_ target/generated-sources/r target/res/R.txt
 */
public class ResPrep {
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  static final Pattern NEW_API = Pattern.compile("-v([0-9]+)$");
  static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
  static final Pattern FW_ATTR = Pattern.compile(
      "\\s*<attr name=\"android:(\\w+)\"\\s*/>|\\s*<item name=\"android:(\\w+)\">[^<]*</item>|\\s+android:(\\w+)=\"[^\"]*\"");

  static Process start(List<String> cmd) throws IOException {
    return new ProcessBuilder(cmd).inheritIO().start();
  }

  static void await(Process p, String what) throws InterruptedException {
    if (p.waitFor() != 0) throw new IllegalStateException(what + " failed");
  }

  /** Drops framework attributes that API 29 lacks; keeps every other match. */
  static String dropMissingAttrs(String xml, Set<String> frameworkAttrs) {
    Matcher m = FW_ATTR.matcher(xml);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String name = m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3);
      m.appendReplacement(sb, frameworkAttrs.contains(name) ? Matcher.quoteReplacement(m.group()) : "");
    }
    return m.appendTail(sb).toString();
  }

  public static void main(String[] args) throws Exception {
    Path aarDir = Paths.get(args[0]), appRes = Paths.get(args[1]), manifest = Paths.get(args[2]);
    Path work = Paths.get(args[3]), apk = Paths.get(args[4]), appR = Paths.get(args[5]), rTxt = Paths.get(args[6]);
    Set<String> frameworkAttrs = new HashSet<>();
    Process dump = new ProcessBuilder("aapt2", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
    Matcher am = Pattern.compile(" attr/(\\w+)").matcher(new String(dump.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    while (am.find()) frameworkAttrs.add(am.group(1));
    await(dump, "aapt2 dump");

    if (Files.exists(work)) try (Stream<Path> s = Files.walk(work)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
    List<Path> aars;
    try (Stream<Path> s = Files.list(aarDir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    List<Process> compiles = new ArrayList<>();
    List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK, "--manifest", manifest.toString(),
        "--auto-add-overlay", "-o", apk.toString(), "--java", appR.toString(), "--output-text-symbols", rTxt.toString()));
    int left = 0;
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Map<String, byte[]> files = new TreeMap<>();
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String[] parts = e.getName().split("/");
          if (e.isDirectory() || parts.length != 3 || !parts[0].equals("res") || e.getName().contains("..")) continue;
          Matcher v = NEW_API.matcher(parts[1]);
          if (v.find() && Integer.parseInt(v.group(1)) >= 30) { left++; continue; }
          files.put(parts[1] + "/" + parts[2], z.getInputStream(e).readAllBytes());
        }
      }
      if (files.isEmpty()) continue;
      Map<String, String> macros = new HashMap<>();
      for (Map.Entry<String, byte[]> f : files.entrySet()) {
        if (!f.getKey().startsWith("values")) continue;
        Matcher m = MACRO.matcher(new String(f.getValue(), StandardCharsets.UTF_8));
        while (m.find()) macros.put(m.group(1), m.group(2));
      }
      for (Map.Entry<String, byte[]> f : files.entrySet()) {
        byte[] bytes = f.getValue();
        if (f.getKey().endsWith(".xml")) {
          String xml = MACRO.matcher(new String(bytes, StandardCharsets.UTF_8)).replaceAll("");
          xml = Pattern.compile("@macro/([\\w.]+)").matcher(xml).replaceAll(r -> Matcher.quoteReplacement(macros.get(r.group(1))));
          bytes = dropMissingAttrs(xml, frameworkAttrs).getBytes(StandardCharsets.UTF_8);
        }
        Path out = work.resolve(name).resolve(f.getKey());
        Files.createDirectories(out.getParent());
        Files.write(out, bytes);
      }
      Path flat = work.resolve(name + ".flata");
      compiles.add(start(List.of("aapt2", "compile", "--dir", work.resolve(name).toString(), "-o", flat.toString())));
      link.addAll(List.of("-R", flat.toString()));
    }
    Path appFlat = work.resolve("app.flata");
    compiles.add(start(List.of("aapt2", "compile", "--dir", appRes.toString(), "-o", appFlat.toString())));
    link.addAll(List.of("-R", appFlat.toString()));
    for (Process p : compiles) await(p, "aapt2 compile");
    Files.createDirectories(apk.getParent());
    Files.createDirectories(appR);
    await(start(link), "aapt2 link");
    System.out.println("ResPrep: " + (compiles.size() - 1) + " AARs' res linked with the app's into " + apk + ", " + left + " files for API 30+ left out");
  }
}
