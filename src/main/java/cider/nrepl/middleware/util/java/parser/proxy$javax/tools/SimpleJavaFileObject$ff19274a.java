/*
 * Builds a Java file object whose methods can each be replaced by a function: every overridden
 * method fetches a function from a persistent map keyed by its method name and calls it with this
 * object and its arguments, falling back to the SimpleJavaFileObject behavior when no function is
 * mapped. The map starts null, is set by __initClojureFnMappings and can be extended by
 * __updateClojureFnMappings.
 */
package cider.nrepl.middleware.util.java.parser.proxy$javax.tools;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;
import clojure.lang.Util;

import javax.lang.model.element.Modifier;
import javax.lang.model.element.NestingKind;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;

public class SimpleJavaFileObject$ff19274a extends SimpleJavaFileObject implements IProxy   {

private volatile IPersistentMap __clojureFnMap;
/**
 * Passes uri and kind straight to the superclass; until __initClojureFnMappings runs, the map is
 * null and each method uses the inherited behavior.
 */
public SimpleJavaFileObject$ff19274a (java.net.URI uri,JavaFileObject.Kind kind){
super(uri,kind);
}

public void __initClojureFnMappings(IPersistentMap m){
__clojureFnMap = m;
}

public void __updateClojureFnMappings(IPersistentMap m){
// Merges m's entries over the current map via cons; calling this before __initClojureFnMappings
// fails on the null field.
__clojureFnMap = (IPersistentMap)__clojureFnMap.cons(m);
}

public IPersistentMap __getClojureFnMappings(){
return __clojureFnMap;
}

public boolean equals(Object obj) {
 IFn f = (IFn) RT.get(__clojureFnMap, "equals");
 if(f != null){
    return ((Boolean) f.invoke(this, obj)).booleanValue();
 }else{
    return super.equals(obj);
 }
}

public String toString() {
 IFn f = (IFn) RT.get(__clojureFnMap, "toString");
 if(f != null){
    return (String) f.invoke(this);
 }else{
    return super.toString();
 }
}

public String getName() {
 IFn f = (IFn) RT.get(__clojureFnMap, "getName");
 if(f != null){
    return (String) f.invoke(this);
 }else{
    return super.getName();
 }
}

public boolean delete() {
 IFn f = (IFn) RT.get(__clojureFnMap, "delete");
 if(f != null){
    return ((Boolean) f.invoke(this)).booleanValue();
 }else{
    return super.delete();
 }
}

/**
 * The function's result is returned uncast; the inherited clone can throw
 * CloneNotSupportedException, which the try passes on through sneakyThrow without a throws clause.
 */
public Object clone() {
 try {
 IFn f = (IFn) RT.get(__clojureFnMap, "clone");
 if(f != null){
    return f.invoke(this);
 }else{
    return super.clone();
 }
 } catch (Throwable e){ throw Util.sneakyThrow(e); }
}

public java.net.URI toUri() {
 IFn f = (IFn) RT.get(__clojureFnMap, "toUri");
 if(f != null){
    return (java.net.URI) f.invoke(this);
 }else{
    return super.toUri();
 }
}

public java.io.OutputStream openOutputStream() {
 try {
 IFn f = (IFn) RT.get(__clojureFnMap, "openOutputStream");
 if(f != null){
    return (java.io.OutputStream) f.invoke(this);
 }else{
    return super.openOutputStream();
 }
 } catch (Throwable e){ throw Util.sneakyThrow(e); }
}

public CharSequence getCharContent(boolean ignoreEncodingErrors) {
 try {
 IFn f = (IFn) RT.get(__clojureFnMap, "getCharContent");
 if(f != null){
    // The boolean flag goes to the function as RT.T or RT.F, the Boolean true and false objects,
    // so the function receives a real Boolean.
    return (CharSequence) f.invoke(this, ((ignoreEncodingErrors)?(RT.T):(RT.F)));
 }else{
    return super.getCharContent(ignoreEncodingErrors);
 }
 } catch (Throwable e){ throw Util.sneakyThrow(e); }
}

public boolean isNameCompatible(String simpleName,JavaFileObject.Kind kind) {
 IFn f = (IFn) RT.get(__clojureFnMap, "isNameCompatible");
 if(f != null){
    // The function is called as (f this simpleName kind) and must return a Boolean, otherwise the
    // cast fails.
    return ((Boolean) f.invoke(this, simpleName,kind)).booleanValue();
 }else{
    return super.isNameCompatible(simpleName,kind);
 }
}

public int hashCode() {
 IFn f = (IFn) RT.get(__clojureFnMap, "hashCode");
 if(f != null){
    return ((Number) f.invoke(this)).intValue();
 }else{
    return super.hashCode();
 }
}

public java.io.Writer openWriter() {
 try {
 IFn f = (IFn) RT.get(__clojureFnMap, "openWriter");
 if(f != null){
    return (java.io.Writer) f.invoke(this);
 }else{
    return super.openWriter();
 }
 } catch (Throwable e){ throw Util.sneakyThrow(e); }
}

public long getLastModified() {
 IFn f = (IFn) RT.get(__clojureFnMap, "getLastModified");
 if(f != null){
    // Any Number result is accepted and narrowed with longValue, e.g. an Integer 0 becomes 0L.
    return ((Number) f.invoke(this)).longValue();
 }else{
    return super.getLastModified();
 }
}

public java.io.Reader openReader(boolean ignoreEncodingErrors) {
 try {
 IFn f = (IFn) RT.get(__clojureFnMap, "openReader");
 if(f != null){
    return (java.io.Reader) f.invoke(this, ((ignoreEncodingErrors)?(RT.T):(RT.F)));
 }else{
    return super.openReader(ignoreEncodingErrors);
 }
 } catch (Throwable e){ throw Util.sneakyThrow(e); }
}

public Modifier getAccessLevel() {
 IFn f = (IFn) RT.get(__clojureFnMap, "getAccessLevel");
 if(f != null){
    return (Modifier) f.invoke(this);
 }else{
    return super.getAccessLevel();
 }
}

public JavaFileObject.Kind getKind() {
 IFn f = (IFn) RT.get(__clojureFnMap, "getKind");
 if(f != null){
    return (JavaFileObject.Kind) f.invoke(this);
 }else{
    return super.getKind();
 }
}

public java.io.InputStream openInputStream() {
 // The try block lets an IOException from either path escape through sneakyThrow, since this
 // override declares no checked exceptions.
 try {
 IFn f = (IFn) RT.get(__clojureFnMap, "openInputStream");
 if(f != null){
    return (java.io.InputStream) f.invoke(this);
 }else{
    return super.openInputStream();
 }
 } catch (Throwable e){ throw Util.sneakyThrow(e); }
}

public NestingKind getNestingKind() {
 IFn f = (IFn) RT.get(__clojureFnMap, "getNestingKind");
 if(f != null){
    return (NestingKind) f.invoke(this);
 }else{
    return super.getNestingKind();
 }
}

}
