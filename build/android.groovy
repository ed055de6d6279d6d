// Android glue for a plain Maven build, run by gmavenplus:execute in the generate-sources phase.
//  1. reads android-deps.txt, walks the POM graph with Gradle-like rules (highest version wins,
//     dependencyManagement entries of the POMs act as constraints), resolves every artifact;
//  2. unpacks each AAR: classes.jar (+ libs/*.jar) go on the class path, res/ to aapt;
//  3. runs Debian's aapt: R.java for the app and every library package, plus a resource APK;
//  4. writes com/android/tools/test_config.properties for Robolectric;
//  5. compiles src/main/java less the globs of the pom's android.sourcesLeftOut.
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as AA
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.VersionRangeRequest
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.artifact.DefaultArtifact as MA
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

long t0 = System.currentTimeMillis()
File base = project.basedir
File out = new File(project.build.directory, 'android')
String appPackage = project.properties['android.package']
String frameworkRes = project.properties['android.frameworkRes']
RepositorySystem repoSystem = session.container.lookup(RepositorySystem)
def rss = session.repositorySession
def repos = project.remoteProjectRepositories
if (!new File(frameworkRes).isFile())   // Maven coordinates, e.g. org.robolectric:android-all:jar:14-robolectric-10818077
    frameworkRes = repoSystem.resolveArtifact(rss, new ArtifactRequest(new AA(frameworkRes), repos, null)).artifact.file.path
def vcmp = { String a, String b -> new ComparableVersion(a).compareTo(new ComparableVersion(b)) }

// ---------------------------------------------------------------- 1. dependency graph
def roots = [:]            // g:a -> scope
def selected = [:]         // g:a -> version
def forced = [:]
new File(base, 'android-deps.txt').eachLine { String line ->
    line = line.replaceAll('#.*', '').trim()
    if (!line) return
    def (scope, coord) = line.split(/\s+/)
    def (g, a, v) = coord.split(':')
    if (scope == 'force') forced["$g:$a"] = v
    else { roots["$g:$a"] = scope; selected["$g:$a"] = v }
}
// the Kotlin standard library follows the project's Kotlin (old kotlin-stdlib-jdk7/-jdk8 jars still hold classes)
String kotlinVersion = project.properties['kotlin.version']
if (kotlinVersion) ['kotlin-stdlib', 'kotlin-stdlib-jdk7', 'kotlin-stdlib-jdk8', 'kotlin-stdlib-common'].each {
    forced.putIfAbsent("org.jetbrains.kotlin:$it".toString(), kotlinVersion)
}
forced.each { ga, v -> if (selected.containsKey(ga)) selected[ga] = v }

def exactVersion = { String g, String a, String v ->
    if (!(v.startsWith('[') || v.startsWith('('))) return v
    def inner = v.substring(1, v.length() - 1)
    if (!inner.contains(',')) return inner
    def res = repoSystem.resolveVersionRange(rss, new VersionRangeRequest(new AA("$g:$a:pom:$v"), repos, null))
    return res.highestVersion.toString()
}
def descriptors = [:]
def descriptor = { String ga, String v ->
    descriptors.computeIfAbsent("$ga:$v".toString()) {
        repoSystem.readArtifactDescriptor(rss, new ArtifactDescriptorRequest(new AA("$ga:pom:$v"), repos, null))
    }
}
def depsOf = { String ga, String v ->
    descriptor(ga, v).dependencies.findAll { d ->
        !d.optional && d.scope in ['compile', 'runtime', '']
    }.collect { d -> ["${d.artifact.groupId}:${d.artifact.artifactId}".toString(),
                      exactVersion(d.artifact.groupId, d.artifact.artifactId, d.artifact.version)] }
}
// fixpoint: highest requested version wins; POM dependencyManagement = constraints on present modules
boolean changed = true
int rounds = 0
while (changed) {
    changed = false; rounds++
    def requested = [:].withDefault { [] }
    def constraints = [:].withDefault { [] }
    def todo = new ArrayDeque(roots.keySet()); def seen = [] as Set
    while (todo) {
        String ga = todo.poll()
        if (!seen.add(ga)) continue
        String v = selected[ga]
        depsOf(ga, v).each { cga, cv -> requested[cga] << cv; if (!selected.containsKey(cga)) { selected[cga] = cv; changed = true }; todo << cga }
        descriptor(ga, v).managedDependencies.each { m ->
            def mv = m.artifact.version
            if (mv && !(mv.startsWith('[') || mv.startsWith('(')) && m.scope != 'import') {
                def mga = "${m.artifact.groupId}:${m.artifact.artifactId}".toString()
                // a constraint on a Kotlin-multiplatform module also holds for its -android / -jvm variant
                [mga, mga + '-android', mga + '-jvm'].each { constraints[it] << mv }
            }
        }
    }
    (requested.keySet()).each { String ga ->
        if (forced[ga]) { if (selected[ga] != forced[ga]) { selected[ga] = forced[ga]; changed = true }; return }
        def cands = requested[ga] + constraints[ga] + (selected[ga] ? [selected[ga]] : [])
        def best = cands.max { x, y -> vcmp(x, y) }
        if (best != selected[ga]) { selected[ga] = best; changed = true }
    }
}
// final reachability with the selected versions; compile scope = reachable from compile roots
def reach = { Collection<String> start ->
    def seen = new LinkedHashSet<String>(); def todo = new ArrayDeque(start)
    while (todo) { String ga = todo.poll(); if (seen.add(ga)) depsOf(ga, selected[ga]).each { todo << it[0] } }
    seen
}
def compileSet = reach(roots.findAll { it.value == 'compile' }.keySet())
def allSet = reach(roots.keySet())

// ---------------------------------------------------------------- 2. files, AARs, class path
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
def aarDir = new File(out, 'aar')
def libs = []   // [ga, dir] of unpacked AARs, in graph order
def newArtifacts = []

def packagingOf = { String ga, String v ->
    def pom = repoSystem.resolveArtifact(rss, new ArtifactRequest(new AA("$ga:pom:$v"), repos, null)).artifact.file
    def m = (pom.getText('UTF-8') =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/)
    m.find() ? m.group(1) : 'jar'
}
def unpackAar = { File aar, String key ->
    File dir = new File(aarDir, key)
    if (!dir.isDirectory() || dir.lastModified() < aar.lastModified()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(aar).withCloseable { z ->
            z.entries().each { e ->
                if (e.isDirectory()) return
                File f = new File(dir, e.name); f.parentFile.mkdirs()
                f.withOutputStream { os -> os << z.getInputStream(e) }
            }
        }
    }
    dir
}
def mkArtifact = { String g, String a, String v, String scope, File file, String classifier = null ->
    def ma = new MA(g, a, v, scope, 'jar', classifier, jarHandler)
    ma.file = file
    ma.resolved = true
    ma
}
def hasClasses = { File jar -> jar.isFile() && new ZipFile(jar).withCloseable { z -> z.entries().any { it.name.endsWith('.class') } } }

// artifacts Maven already resolved from the pom (plain jars, plus the AARs Robolectric brings)
def existing = project.resolvedArtifacts as LinkedHashSet
def existingByGa = existing.collectEntries { ["${it.groupId}:${it.artifactId}".toString(), it] }
def keep = []
allSet.each { String ga ->
    String v = selected[ga]
    def (g, a) = ga.split(':')
    def mine = existingByGa[ga]
    if (mine != null) {
        if (vcmp(mine.version, v) >= 0) return          // pom's version is newer or equal: keep Maven's
        existing.remove(mine)                            // ours is newer: replace
    }
    keep << [ga, v, compileSet.contains(ga) ? 'compile' : 'test']
}
// resolve files in one batch
def packagings = keep.collectEntries { ga, v, s -> [ga, packagingOf(ga, v)] }
def requests = keep.findAll { ga, v, s -> packagings[ga] in ['aar', 'jar', 'bundle'] }.collect { ga, v, s ->
    new ArtifactRequest(new AA("$ga:${packagings[ga] == 'aar' ? 'aar' : 'jar'}:$v"), repos, null)
}
def files = repoSystem.resolveArtifacts(rss, requests).collectEntries { r ->
    ["${r.artifact.groupId}:${r.artifact.artifactId}".toString(), r.artifact.file]
}
def addAar = { String g, String a, String v, String scope, File aarFile ->
    File dir = unpackAar(aarFile, "$g-$a-$v")
    def res = []
    File classes = new File(dir, 'classes.jar')
    if (hasClasses(classes)) res << mkArtifact(g, a, v, scope, classes)
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.eachWithIndex { f, i ->
        res << mkArtifact(g, a, v, scope, f, "aarlib$i")
    }
    libs << [g + ':' + a, dir]
    res
}
keep.each { ga, v, scope ->
    def (g, a) = ga.split(':')
    File f = files[ga]
    if (f == null) return
    if (packagings[ga] == 'aar') newArtifacts.addAll(addAar(g, a, v, scope, f))
    else if (hasClasses(f)) newArtifacts << mkArtifact(g, a, v, scope, f)   // skips KMP metadata-only jars
}
// AARs that Maven resolved itself (e.g. androidx.test:monitor from Robolectric)
existing.findAll { it.type == 'aar' || it.file?.name?.endsWith('.aar') }.each { art ->
    existing.remove(art)
    newArtifacts.addAll(addAar(art.groupId, art.artifactId, art.version, art.scope, art.file))
}
project.resolvedArtifacts = (existing + newArtifacts) as LinkedHashSet
log.info("android: ${allSet.size()} modules (${compileSet.size()} compile) in ${rounds} rounds, " +
        "${newArtifacts.size()} class path entries, ${libs.size()} AARs")
new File(out, 'classpath.txt').text = newArtifacts.collect { "${it.scope} ${it.groupId}:${it.artifactId}:${it.version} ${it.file}" }.join('\n') + '\n'

// ---------------------------------------------------------------- 3. aapt
File gen = new File(out, 'gen'); gen.deleteDir(); gen.mkdirs()
File resApk = new File(out, 'resources.ap_')
File manifest = new File(base, 'src/main/AndroidManifest.xml')
// Library res/ folders are written by AGP for aapt2; Debian's aapt (v1, API 29 framework) needs:
//  <id name=x/> -> <item type="id" name=x/>;  <macro> inlined;  no format= on android: attrs;
//  no android: attributes newer than the framework-res.apk (android:lStar & co.) .
def publicAttrs = [] as Set
'aapt dump resources'.split(' ').with { (it as List) + [frameworkRes] }.execute().text.eachLine { l ->
    def m = (l =~ /spec resource 0x[0-9a-f]+ android:attr\/(\w+):/)
    if (m.find()) publicAttrs << m.group(1)
}
def macros = [:]
int frameworkApi = (project.properties['android.frameworkApi'] ?: '29') as int
libs.each { ga, dir ->
    if (new File(dir, 'res').isDirectory()) new File(dir, 'res').eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (f.parentFile.name.startsWith('values') && f.name.endsWith('.xml'))
            (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
    }
}
def unknownAttr = { String n -> !publicAttrs.contains(n) }
def fixXml = { String t ->
    t = t.replaceAll(/(?s)<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
    for (int i = 0; i < 5 && t.contains('@macro/'); i++)
        t = t.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] ?: all }
    t = t.replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
    t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    t = t.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
    t = t.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:\w+)"\s*\/>/, '<attr name="$1"/>')
    t = t.replaceAll(/<attr\s+name="(android:\w+)"\s+format="[^"]*"\s*\/>/, '<attr name="$1"/>')
    t = t.replaceAll(/<attr\s+name="android:(\w+)"\s*\/>/) { all, n -> unknownAttr(n) ? '' : all }
    t = t.replaceAll(/(?s)<item\s+name="android:(\w+)"\s*>[^<]*<\/item>/) { all, n -> unknownAttr(n) ? '' : all }
    t = t.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> unknownAttr(n) && n != 'xmlns' ? '' : all }
    t
}
def fixRes = { File src, File dst ->
    if (dst.isDirectory() && dst.lastModified() >= src.lastModified()) return dst
    dst.deleteDir()
    src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def api = (f.parentFile.name =~ /-v(\d+)/)
        if (api.find() && (api.group(1) as int) > frameworkApi) return   // folder for a newer API: drop
        File o = new File(dst, src.toPath().relativize(f.toPath()).toString())
        o.parentFile.mkdirs()
        if (f.name.endsWith('.xml')) {
            String t = fixXml(f.getText('UTF-8'))
            if (!f.parentFile.name.startsWith('values')) t = t.replace('"@id/', '"@+id/')
            o.setText(t, 'UTF-8')
        }
        else o.bytes = f.bytes
    }
    dst
}
def resDirs = [new File(base, 'src/main/res')]
def extraPackages = [] as LinkedHashSet
libs.each { ga, dir ->
    File r = new File(dir, 'res')
    if (r.isDirectory() && r.list().length > 0) resDirs << fixRes(r, new File(dir, 'res-aapt1'))
    File rtxt = new File(dir, 'R.txt')
    File man = new File(dir, 'AndroidManifest.xml')
    if (man.isFile() && rtxt.isFile() && rtxt.length() > 0) {
        def m = (man.getText('UTF-8') =~ /package="([^"]+)"/)
        if (m.find() && m.group(1) != appPackage) extraPackages << [m.group(1), rtxt]
    }
}
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkRes, '-J', gen.path, '-F', resApk.path,
           '--custom-package', appPackage]
cmd += ['--output-text-symbols', out.path]
resDirs.each { cmd += ['-S', it.path] }
new File(out, 'aapt-command.txt').text = cmd.join(' ') + '\n'
def proc = cmd.execute()
def sout = new StringBuilder(), serr = new StringBuilder()
proc.waitForProcessOutput(sout, serr)
if (proc.exitValue() != 0) {
    new File(out, 'aapt-errors.txt').text = serr.toString()
    throw new RuntimeException("aapt failed (${proc.exitValue()}), see ${out}/aapt-errors.txt:\n" +
            serr.readLines().take(30).join('\n'))
}
// Library R classes: only the symbols each AAR's R.txt names, with the ids aapt gave them
def ids = [:]   // "type name" -> R.txt line of the app
new File(out, 'R.txt').eachLine { l -> def f = l.split(' ', 4); ids[f[1] + ' ' + f[2]] = l }
def missing = 0
extraPackages.groupBy { it[0] }.each { pkg, entries ->
    def byType = new TreeMap<String, LinkedHashSet<String>>()
    entries.each { e -> e[1].eachLine { l ->
        def f = l.split(' ', 4)
        if (f.length < 3) return
        def line = ids[f[1] + ' ' + f[2]]
        if (line == null) { missing++; return }
        def v = line.split(' ', 4)
        byType.computeIfAbsent(f[1]) { new LinkedHashSet() } <<
            (v[0] == 'int[]' ? "    public static final int[] ${v[2]} = ${v[3]};" : "    public static final int ${v[2]} = ${v[3]};")
    } }
    File rj = new File(gen, pkg.replace('.', '/') + '/R.java')
    rj.parentFile.mkdirs()
    rj.withWriter('UTF-8') { w ->
        w << "package ${pkg};\n\npublic final class R {\n"
        byType.each { type, fields -> w << "  public static final class ${type} {\n"; fields.each { w << it << '\n' }; w << "  }\n" }
        w << "}\n"
    }
}
if (missing) log.info("android: ${missing} library R.txt symbols have no resource here (stale names in old R.txt files, or only in dropped res/*-vNN folders): left out")
project.addCompileSourceRoot(gen.path)

// ---------------------------------------------------------------- 4. Robolectric config
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${resApk.absolutePath}
android_custom_package=${appPackage}
"""
log.info("android: aapt done, ${extraPackages.size()} library R classes, ${System.currentTimeMillis() - t0} ms")

// ---------------------------------------------------------------- 5. sources left out
// a glob leaves files out; '!glob' takes back in what an earlier glob left out
def globs = (project.properties['android.sourcesLeftOut'] ?: '').readLines()*.trim().findAll { it && !it.startsWith('#') }
        .collect { [it.startsWith('!'), java.nio.file.FileSystems.default.getPathMatcher('glob:' + it.replaceFirst('^!', ''))] }
def isLeftOut = { rel -> boolean left = false; globs.each { neg, m -> if (m.matches(rel)) left = !neg }; left }
File srcMain = new File(base, 'src/main/java'), kept = new File(out, 'src')
kept.deleteDir()
int nKept = 0, nOut = 0
srcMain.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = srcMain.toPath().relativize(f.toPath())
    if (isLeftOut(rel)) { nOut++; return }
    File link = new File(kept, rel.toString()); link.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(link.toPath(), f.toPath()); nKept++
}
project.compileSourceRoots.remove(srcMain.path)
project.addCompileSourceRoot(kept.path)
if (new File(base, 'stubs').isDirectory()) project.addCompileSourceRoot(new File(base, 'stubs').path)
log.info("android: ${nKept} source files in the build, ${nOut} left out (android.sourcesLeftOut)")
