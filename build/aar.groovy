// Runs in the initialize phase (gmavenplus). Maven resolves AARs but puts none on a class path.
// For each resolved AAR: unzip classes.jar, res/, R.txt and AndroidManifest.xml once into target/aars/,
// then point the artifact at its classes.jar with a handler that Maven adds to the class path.
// Also hands aapt the AAR res dirs and packages, and writes Robolectric's test_config.properties.
// Last, it builds target/src-main: a tree of links to every file of src/main/java and stubs/src that
// build/left-out.txt does not name; kotlinc and javac compile that tree (README, "Left out").
import java.util.zip.ZipFile
import java.util.jar.JarOutputStream
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def base = new File(target, 'aars')
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
handler.extension = 'jar'
handler.language = 'java'

def packages = new LinkedHashSet<String>()
def resArgs = []
project.artifacts.findAll { it.type == 'aar' }.sort { it.groupId + ':' + it.artifactId }.each { a ->
    def dir = new File(base, "${a.groupId}_${a.artifactId}-${a.version}")
    def done = new File(dir, '.unpacked')
    if (!done.exists() || done.lastModified() < a.file.lastModified()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(a.file).withCloseable { z ->
            z.entries().findAll { !it.directory }.each { e ->
                def n = e.name
                if (n == 'classes.jar' || n == 'AndroidManifest.xml' || n == 'R.txt' || n.startsWith('res/')
                        || (n.startsWith('libs/') && n.endsWith('.jar'))) {
                    def f = new File(dir, n); f.parentFile.mkdirs()
                    z.getInputStream(e).withCloseable { i -> f.withOutputStream { o -> o << i } }
                }
            }
        }
        // one jar per AAR: classes.jar plus any libs/*.jar (emoji2 ships one)
        def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.toList() ?: [])
        def seen = new HashSet<String>()
        new JarOutputStream(new FileOutputStream(new File(dir, 'all-classes.jar'))).withCloseable { out ->
            jars.findAll { it.exists() }.each { j ->
                new ZipFile(j).withCloseable { z ->
                    z.entries().findAll { !it.directory && it.name != 'META-INF/MANIFEST.MF' && seen.add(it.name) }.each { e ->
                        out.putNextEntry(new java.util.jar.JarEntry(e.name))
                        z.getInputStream(e).withCloseable { i -> out << i }
                        out.closeEntry()
                    }
                }
            }
        }
        // Debian's aapt is v1 and links against API 29 framework-res: rewrite aapt2-only <id name=".."/>
        // and drop references to framework attrs API 29 lacks (android:lStar)
        // and aapt2's <macro> (inlined where @macro/ names it); a framework attr may not get a format
        def resDir = new File(dir, 'res')
        def macros = [:]
        if (resDir.exists()) resDir.eachFileRecurse { f ->
            if (f.file && f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                def t = f.text
                def u = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                u = u.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
                u = u.replaceAll(/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
                u = u.replaceAll(/(?s)<macro name="([^"]+)">(.*?)<\/macro>/) { all, n, v -> macros[n] = v.trim(); '' }
                if (u.contains('android:lStar')) u = u.readLines().findAll { !it.contains('android:lStar') }.join('\n')
                if (u != t) f.text = u
            }
        }
        // res dirs for API 30+ need framework names that API 29 lacks: dropped; aapt v1 wants @+id where aapt2 takes @id
        resDir.listFiles()?.findAll { (it.name =~ /-v(\d+)/).with { m -> m.find() && (m.group(1) as int) > 29 } }?.each { it.deleteDir() }
        if (resDir.exists()) resDir.eachFileRecurse { f ->
            if (f.file && f.name.endsWith('.xml')) {
                def t = f.text
                def u = macros ? t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all } : t
                u = u.replaceAll(/\s+android:lStar="[^"]*"/, '')
                if (!f.parentFile.name.startsWith('values')) u = u.replaceAll(/"@id\//, '"@+id/')
                if (u != t) f.text = u
            }
        }
        done.text = a.file.path
    }
    a.file = new File(dir, 'all-classes.jar')
    a.artifactHandler = handler
    if (a.scope != 'test') {
        def pkg = new groovy.xml.XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
        if (pkg && pkg != 'com.ourbooth.app') packages << pkg
        def res = new File(dir, 'res')
        if (res.exists() && res.list().length > 0) resArgs << "-S ${res.path}"
    }
}
project.properties.setProperty('aar.packages', packages.join(':'))
project.properties.setProperty('aar.res.args', resArgs.join(' '))

new File(target, 'generated-sources/aapt').mkdirs()   // aapt -J wants it to exist
def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${project.basedir}/src/main/AndroidManifest.xml
android_resource_apk=${target}/resources.ap_
android_custom_package=com.ourbooth.app
"""
log.info("AAR glue: ${project.artifacts.count { it.type == 'aar' }} AARs on the class path, ${packages.size()} R packages")

// Sources: every file under src/main/java and stubs/src, less those that build/left-out.txt names
// (one repo-relative path a line; # starts a comment)
def basePath = project.basedir.toPath()
def leftOut = new File(project.basedir, 'build/left-out.txt').readLines()
        .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it } as Set
def tree = new File(target, 'src-main')
tree.deleteDir(); tree.mkdirs()
int linked = 0
['src/main/java', 'stubs/src'].each { root ->
    def rootDir = new File(project.basedir, root)
    if (!rootDir.exists()) return
    rootDir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = basePath.relativize(f.toPath()).toString()
        if (!(f.name.endsWith('.java') || f.name.endsWith('.kt')) || leftOut.contains(rel)) return
        def link = tree.toPath().resolve(rootDir.toPath().relativize(f.toPath()))
        java.nio.file.Files.createDirectories(link.parent)
        java.nio.file.Files.createSymbolicLink(link, f.toPath())
        linked++
    }
}
project.compileSourceRoots.remove(new File(project.basedir, 'src/main/java').path)
project.addCompileSourceRoot(tree.path)
log.info("Sources: ${linked} files compiled, ${leftOut.size()} left out (build/left-out.txt)")
