#!/usr/bin/env python3
"""Flatten AndroidX/AAR dependency graphs into plain Maven <dependency> entries.

Maven cannot resolve many AndroidX POMs as they come: their dependencies on
AARs often carry no <type>aar</type>, and Kotlin-multiplatform "root" modules
(e.g. androidx.compose.ui:ui) only point at their -android / -jvm variant.
This script walks the POMs the way Gradle would (highest version wins), and
writes one flat list between the markers in pom.xml:
  * every AAR as <type>aar</type> with all transitive deps excluded,
  * every plain jar reached from an AAR as an ordinary dependency (Maven then
    resolves the jar's own dependencies as usual).
Run it again only when tools/android-deps.txt changes; commit the result.

android-deps.txt lines:  main G:A:V | test G:A:V | pin G:A:V | skip G:A | align G:V
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    out = []
    for p in re.split(r"[.\-]", v):
        if p.isdigit():
            out.append((1, int(p), ""))
        else:  # alpha/beta/rc sort below release
            rank = {"alpha": -3, "beta": -2, "rc": -1}.get(re.sub(r"\d+", "", p).lower(), -4)
            out.append((0, rank, p))
    out.append((0.5, 0, ""))  # release (shorter) > prerelease
    return out


def pom_path(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")


_missing = set()
def fetch(coords):
    todo = [c for c in set(coords) if not os.path.exists(pom_path(*c)) and c not in _missing]
    def get(c):
        g, a, v = c
        r = subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                            "-Dtransitive=false"], capture_output=True, text=True, cwd=tempfile.gettempdir())
        if r.returncode != 0:
            _missing.add(c)
    with ThreadPoolExecutor(8) as ex:
        list(ex.map(get, todo))


def clean_version(v):
    v = (v or "").strip()
    m = re.match(r"^\[([^,\]]+)\]$", v)
    if m:
        return m.group(1)
    m = re.match(r"^[\[(]([^,]+),", v)
    if m:
        return m.group(1)
    return v


_cache = {}
def parse(g, a, v):
    key = (g, a, v)
    if key in _cache:
        return _cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        _cache[key] = None
        return None
    t = ET.parse(p).getroot()
    props = {"project.version": v, "version": v, "pom.version": v, "project.groupId": g}
    pr = t.find(NS + "properties")
    if pr is not None:
        for e in pr:
            props[e.tag.replace(NS, "")] = (e.text or "").strip()
    def interp(x):
        return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), x or "")
    packaging = (t.findtext(NS + "packaging") or "jar").strip()
    deps = []
    dl = t.find(NS + "dependencies")
    if dl is not None:
        for d in dl.findall(NS + "dependency"):
            scope = (d.findtext(NS + "scope") or "compile").strip()
            if scope not in ("compile", "runtime") or (d.findtext(NS + "optional") or "").strip() == "true":
                continue
            deps.append((interp(d.findtext(NS + "groupId")).strip(), interp(d.findtext(NS + "artifactId")).strip(),
                         clean_version(interp(d.findtext(NS + "version"))), (d.findtext(NS + "type") or "jar").strip()))
    _cache[key] = (packaging, deps)
    return _cache[key]


def main():
    roots = {"main": [], "test": []}
    pins, skips, aligns = {}, set(), {}
    for line in open(os.path.join(HERE, "android-deps.txt")):
        line = line.split("#")[0].strip()
        if not line:
            continue
        kind, coord = line.split()
        parts = coord.split(":")
        if kind == "align":  # every artifact of this group at one version, as Gradle's constraints do
            aligns[parts[0]] = parts[1] if len(parts) > 1 else coord.split()[-1]
        elif kind == "skip":
            skips.add((parts[0], parts[1]))
        elif kind == "pin":
            pins[(parts[0], parts[1])] = parts[2]
        else:
            roots[kind].append(tuple(parts))
    requested = {}
    for k in roots:
        for g, a, v in roots[k]:
            requested.setdefault((g, a), set()).add(v)

    def chosen(ga):
        return pins.get(ga) or aligns.get(ga[0]) or max(requested[ga], key=vkey)

    for it in range(30):
        asked = {}
        before = {ga: chosen(ga) for ga in requested}
        graph = {}
        for kind in ("main", "test"):
            seen, kinds = set(), {}
            frontier = [(g, a) for g, a, _ in roots[kind]]
            while frontier:
                fetch([(g, a, chosen((g, a))) for g, a in frontier if (g, a) not in seen])
                nxt = []
                for ga in frontier:
                    if ga in seen or ga in skips:
                        continue
                    seen.add(ga)
                    info = parse(ga[0], ga[1], chosen(ga))
                    if info is None and not ga[1].endswith(("-android", "-jvm")):
                        # root module not served: go straight to its Android / JVM variant
                        for suffix in ("-android", "-jvm"):
                            var = (ga[0], ga[1] + suffix, chosen(ga))
                            fetch([var])
                            if parse(*var) is not None:
                                info = ("pom", [(var[0], var[1], var[2], "jar")])
                                break
                    if info is None:
                        kinds[ga] = "missing"
                        print(f"  not served: {ga[0]}:{ga[1]}:{chosen(ga)} (wanted by {', '.join(asked.get(ga, ['root']))})", file=sys.stderr)
                        continue
                    packaging, deps = info
                    alias = [d for d in deps if d[0] == ga[0] and d[1] in (ga[1] + "-android", ga[1] + "-jvm")]
                    if alias:  # Kotlin-multiplatform root module: follow to the Android/JVM variant only
                        kinds[ga] = "root"
                        deps = alias
                    elif packaging == "aar":
                        kinds[ga] = "aar"
                    else:
                        kinds[ga] = "jar"
                        continue  # Maven resolves a jar's own dependencies
                    for dg, da, dv, _ in deps:
                        dga = (dg, da)
                        if dga in skips:
                            continue
                        requested.setdefault(dga, set()).add(dv)
                        asked.setdefault(dga, []).append(f"{ga[1]}:{chosen(ga)}")
                        if dga not in seen:
                            nxt.append(dga)
                frontier = nxt
            graph[kind] = kinds
        after = {ga: chosen(ga) for ga in requested}
        if before == after:
            break
    main_k, test_k = graph["main"], graph["test"]
    missing = [ga for k in (main_k, test_k) for ga, t in k.items() if t == "missing"]
    if missing:
        sys.exit("missing POMs: " + ", ".join(f"{g}:{a}:{chosen((g, a))}" for g, a in missing))

    def entries(kinds, scope, exclude=()):
        out = []
        for ga in sorted(kinds):
            t = kinds[ga]
            if t == "root" or ga in exclude:
                continue
            g, a = ga
            lines = [f"      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{chosen(ga)}</version>"]
            if t == "aar":
                lines.append("<type>aar</type>")
            if scope != "compile":
                lines.append(f"<scope>{scope}</scope>")
            if t == "aar":
                lines.append("<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>")
            elif g.startswith("org.jetbrains.kotlinx"):  # its Play-services AARs come in as AAR entries of their own
                lines.append("<exclusions><exclusion><groupId>com.google.android.gms</groupId><artifactId>*</artifactId></exclusion></exclusions>")
            elif g == "androidx.concurrent":  # it asks for kotlinx-coroutines-core 1.3, which would shadow 1.7
                lines.append("<exclusions><exclusion><groupId>org.jetbrains.kotlinx</groupId><artifactId>*</artifactId></exclusion></exclusions>")
            lines.append("</dependency>")
            out.append("".join(lines))
        return out

    body = ["      <!-- generated by tools/gen-android-deps.py from tools/android-deps.txt; do not edit by hand -->"]
    body += entries(main_k, "compile")
    body += entries(test_k, "test", exclude=set(main_k))
    pom = os.path.join(ROOT, "pom.xml")
    text = open(pom).read()
    new = re.sub(r"(<!-- BEGIN GENERATED ANDROID DEPS -->\n).*?(\s*<!-- END GENERATED ANDROID DEPS -->)",
                 lambda m: m.group(1) + "\n".join(body) + m.group(2), text, flags=re.S)
    open(pom, "w").write(new)
    n_aar = sum(1 for k in (main_k, test_k) for t in k.values() if t == "aar")
    print(f"wrote {len(body) - 1} dependencies ({n_aar} AAR entries before de-dup) into pom.xml")


if __name__ == "__main__":
    main()
