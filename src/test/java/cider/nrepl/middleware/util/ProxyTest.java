/*
 * Checks three prebuilt proxy classes against the code that drives them: the Swing HTML parser,
 * the system Java compiler and the Clojure reader. Each test creates an instance and installs a
 * Clojure map from method names to functions through init-proxy. It then lets the library call the
 * instance, so mapped methods run the functions and unmapped ones reach the superclass. Clojure
 * code is written as strings and run through eval. The last test applies the same update-proxy and
 * proxy-call-with-super checks to all three classes.
 */
package cider.nrepl.middleware.util;

import cider.nrepl.middleware.util.java.parser.proxy$javax.swing.text.html.HTMLEditorKit$ParserCallback$ff19274a;
import cider.nrepl.middleware.util.java.parser.proxy$javax.tools.SimpleJavaFileObject$ff19274a;
import cider.nrepl.middleware.util.meta.proxy$clojure.lang.LineNumberingPushbackReader$ff19274a;
import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.io.StringReader;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import javax.swing.text.html.parser.ParserDelegator;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Uses the three classes as Clojure does: a map of functions keyed by method name, each taking this
 * first, handed in through init-proxy and update-proxy.
 */
class ProxyTest {

/**
 * Resolved once and shared by every test; the proxy instance is always passed as the first
 * argument, so none of these holds per-test state.
 */
private static final IFn INIT = Clojure.var("clojure.core", "init-proxy");
private static final IFn UPDATE = Clojure.var("clojure.core", "update-proxy");
private static final IFn MAPPINGS = Clojure.var("clojure.core", "proxy-mappings");
/**
 * A constantly function ignores all its arguments, including this, so a method mapped to it
 * returns one fixed value.
 */
private static final IFn CONSTANTLY = Clojure.var("clojure.core", "constantly");
/**
 * Key under which the reader stores a form's starting line in its metadata.
 */
private static final Keyword LINE = Keyword.intern("line");

/**
 * Only the first form in the string is read and evaluated.
 */
private static Object eval(String code) {
return Clojure.var("clojure.core", "eval").invoke(Clojure.var("clojure.core", "read-string").invoke(code));
}

/** Evaluates a proxy form in ns, as a file that switched to ns would. */
private static Object proxyIn(String ns, String form) {
// The inner form is quoted, so it is evaluated only after the binding has set *ns*. refer-clojure
// gives the new namespace the core names, such as proxy, that the form uses.
return eval("(binding [*ns* (create-ns '" + ns + ")] (clojure.core/refer-clojure) (eval '" + form + "))");
}

private static SimpleJavaFileObject$ff19274a javaSource(String name) {
// The .java path and SOURCE kind let the compiler take this as the source of the named class; no
// mappings are installed here.
return new SimpleJavaFileObject$ff19274a(URI.create("string:///" + name + ".java"), JavaFileObject.Kind.SOURCE);
}

@Test
void proxyInEachNamespaceLoadsTheseClasses() {
 // assertSame on the Class shows that the proxy form, evaluated in that namespace, yields an
 // instance of exactly the imported class.
 assertSame(HTMLEditorKit$ParserCallback$ff19274a.class, proxyIn("cider.nrepl.middleware.util.java.parser",
    "(proxy [javax.swing.text.html.HTMLEditorKit$ParserCallback] [])").getClass());
 assertSame(SimpleJavaFileObject$ff19274a.class, proxyIn("cider.nrepl.middleware.util.java.parser",
    "(proxy [javax.tools.SimpleJavaFileObject] [(java.net.URI/create \"string:///A.java\") javax.tools.JavaFileObject$Kind/SOURCE])").getClass());
 assertSame(LineNumberingPushbackReader$ff19274a.class, proxyIn("cider.nrepl.middleware.util.meta",
    "(proxy [clojure.lang.LineNumberingPushbackReader] [(java.io.StringReader. \"\")])").getClass());
}

@Test
void parserCallbackGetsEachEventInDocumentOrder() throws Exception {
 List<String> events = new ArrayList<>();
 // Six callback names map to one recorder, which joins the method name with its arguments.
 // AttributeSet arguments are dropped, char arrays become strings, and the last number in each
 // entry is the position argument.
 HTMLEditorKit$ParserCallback$ff19274a callback = new HTMLEditorKit$ParserCallback$ff19274a();
 // Every callback but handleEndOfLineString, which is left to the superclass.
 INIT.invoke(callback, ((IFn) eval("(fn [events] (into {} (for [m [\"handleStartTag\" \"handleEndTag\" \"handleSimpleTag\""
    + " \"handleText\" \"handleComment\" \"handleError\"]] [m (fn [this & args] (.add events (clojure.string/join \" \""
    + " (cons m (for [a args :when (not (instance? javax.swing.text.AttributeSet a))] (if (.isArray (class a)) (String. ^chars a) a))))))])))"))
    .invoke(events));
 // The true flag makes the delegator ignore charset declarations. The parser adds the implied
 // html, head and body tags, and reports the unknown foo tag as an error and then as a simple tag.
 new ParserDelegator().parse(new StringReader("<p>Hi<br><!--note--><foo>x</p>"), callback, true);
 // For example, Hi starts at offset 3, just after the three characters of <p>, and br starts at 5.
 assertEquals(List.of("handleStartTag html 0", "handleStartTag head 0", "handleEndTag head 0", "handleStartTag body 0",
    "handleStartTag p 0", "handleText Hi 3", "handleSimpleTag br 5", "handleComment note 9",
    "handleError tag.unrecognized  foo ? ? 25", "handleSimpleTag foo 20", "handleText x 25", "handleEndTag p 26",
    "handleEndTag body 29", "handleEndTag html 29"), events);
}

@Test
void compilerTakesSourceFromMappedGetCharContent(@TempDir Path out) throws Exception {
 JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
 SimpleJavaFileObject$ff19274a hello = javaSource("Hello");
 INIT.invoke(hello, RT.map("getCharContent", CONSTANTLY.invoke("public class Hello { int x = 1; }")));
 // call() returns true only when compilation succeeds; -d sends Hello.class into the temporary
 // directory.
 assertTrue(javac.getTask(null, null, null, List.of("-d", out.toString()), null, List.of(hello)).call());
 assertTrue(Files.exists(out.resolve("Hello.class")));

 SimpleJavaFileObject$ff19274a broken = javaSource("Broken");
 INIT.invoke(broken, RT.map("getCharContent", CONSTANTLY.invoke("class Broken {\n int x = ; }")));
 DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
 assertFalse(javac.getTask(null, null, diagnostics, List.of("-d", out.toString()), null, List.of(broken)).call());
 // The diagnostic points back at the proxy object itself, and its line is 2 because the missing
 // initializer comes after the newline.
 assertSame(broken, diagnostics.getDiagnostics().get(0).getSource());
 assertEquals(2, diagnostics.getDiagnostics().get(0).getLineNumber());

 SimpleJavaFileObject$ff19274a unmapped = javaSource("Unmapped");
 // With an empty map the call falls through to SimpleJavaFileObject.getCharContent, which throws.
 INIT.invoke(unmapped, RT.map());
 assertThrows(UnsupportedOperationException.class, () -> unmapped.getCharContent(true));
}

@Test
void clojureReaderReadsFormsWithLinesThroughTheReader() throws Exception {
 IFn read = Clojure.var("clojure.core", "read");
 LineNumberingPushbackReader$ff19274a in = new LineNumberingPushbackReader$ff19274a(new StringReader("(a\n b)\n\n(c\n d)"));
 INIT.invoke(in, RT.map());
 assertEquals(1, RT.get(RT.meta(read.invoke(in)), LINE));
 assertEquals(4, RT.get(RT.meta(read.invoke(in)), LINE));
 assertEquals(5, in.getLineNumber());

 // One function under "read" serves read() and read(char[], int, int), told apart by argument count.
 LineNumberingPushbackReader$ff19274a mapped = new LineNumberingPushbackReader$ff19274a(new StringReader(""));
 // The inner PushbackReader supplies the characters, while getLineNumber always returns 42, which
 // the reader copies into the form's line metadata.
 INIT.invoke(mapped, eval("(let [r (java.io.PushbackReader. (java.io.StringReader. \"(x) yz\"))]"
    + " {\"read\" (fn ([this] (.read r)) ([this buf off len] (.read r buf off len)))"
    + " \"unread\" (fn [this c] (.unread r (int c))) \"getLineNumber\" (fn [this] 42)})"));
 Object form = read.invoke(mapped);
 assertEquals(List.of(Symbol.intern("x")), form);
 assertEquals(42, RT.get(RT.meta(form), LINE));
 char[] buf = new char[5];
 // The reader stopped just after the closing paren. The bulk read therefore gets the three
 // remaining characters " yz" into buf offsets 1 to 3, although 4 were allowed.
 assertEquals(3, mapped.read(buf, 1, 4));
 assertEquals(" yz", new String(buf, 1, 3));
}

@Test
void updateMergesAndProxySuperFallsBackToTheSuperclass() {
 IFn callSuperToString = (IFn) eval("(fn [p] (proxy-call-with-super (fn [] (.toString p)) p \"toString\"))");
 for (IProxy p : List.of(new HTMLEditorKit$ParserCallback$ff19274a(), javaSource("A"),
     new LineNumberingPushbackReader$ff19274a(new StringReader("")))) {
  // update-proxy fails before any init-proxy, since there is no mapping yet to merge into.
  assertThrows(NullPointerException.class, () -> UPDATE.invoke(p, RT.map()));
  INIT.invoke(p, RT.map("toString", CONSTANTLY.invoke("a"), "hashCode", CONSTANTLY.invoke(7)));
  UPDATE.invoke(p, RT.map("toString", CONSTANTLY.invoke("b"), "equals", CONSTANTLY.invoke(true)));
  // The maps merge: toString is replaced, hashCode is kept and equals is added, which gives three
  // entries.
  assertEquals(3, ((IPersistentMap) MAPPINGS.invoke(p)).count());
  assertEquals("b", p.toString());
  assertEquals(7, p.hashCode());
  assertTrue(p.equals(null));
  // During the call, proxy-call-with-super takes the toString mapping away, so the superclass
  // toString runs and starts with the class name. The mapping is restored afterwards, as the next
  // check shows.
  assertTrue(((String) callSuperToString.invoke(p)).startsWith(p.getClass().getName()));
  assertEquals("b", p.toString());
 }
}

}
