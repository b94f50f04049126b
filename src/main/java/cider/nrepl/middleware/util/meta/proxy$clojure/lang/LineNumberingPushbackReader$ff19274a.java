/*
 * Wraps a LineNumberingPushbackReader so that any of its reading, unreading, marking and
 * line-tracking methods can be replaced by a function per instance: each override looks up a
 * function by its method name in a persistent map, calls it with this object and the arguments,
 * and otherwise delegates to the inherited reader. Overloads share one key, so a single function
 * serves every arity of read or unread.
 */
package cider.nrepl.middleware.util.meta.proxy$clojure.lang;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.LineNumberingPushbackReader;
import clojure.lang.Numbers;
import clojure.lang.RT;

import java.io.IOException;

public class LineNumberingPushbackReader$ff19274a extends LineNumberingPushbackReader implements IProxy   {

/**
 * Holds the method-name to IFn map; null until __initClojureFnMappings runs, which leaves every
 * method on the inherited path.
 */
private volatile IPersistentMap __clojureFnMap;
/**
 * Both constructors only forward their arguments to LineNumberingPushbackReader; the function map
 * is installed separately afterwards.
 */
public LineNumberingPushbackReader$ff19274a (java.io.Reader reader){
super(reader);
}
public LineNumberingPushbackReader$ff19274a (java.io.Reader reader,int size){
super(reader,size);
}

public void __initClojureFnMappings(IPersistentMap m){
__clojureFnMap = m;
}

public void __updateClojureFnMappings(IPersistentMap m){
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

public void unread(char[] buf, int off, int len) throws IOException {
 // All three unread overloads share the key "unread", so one function gets different arities:
 // unread(65) calls (f this 65), unread(buf) calls (f this buf), and unread(buf, 0, 3) calls (f
 // this buf 0 3); the function must accept each arity it is used with.
 IFn f = (IFn) RT.get(__clojureFnMap, "unread");
 if(f != null){
    f.invoke(this, buf, off, len);
 } else{
    super.unread(buf, off, len);
 }
}

public void unread(char[] buf) throws IOException {
 IFn f = (IFn) RT.get(__clojureFnMap, "unread");
 if(f != null){
    f.invoke(this, buf);
 } else{
    super.unread(buf);
 }
}

public void mark(int readAheadLimit) throws IOException {
 IFn f = (IFn) RT.get(__clojureFnMap, "mark");
 if(f != null){
    f.invoke(this, readAheadLimit);
 } else{
    super.mark(readAheadLimit);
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

public boolean atLineStart() {
 IFn f = (IFn) RT.get(__clojureFnMap, "atLineStart");
 if(f != null){
    return ((Boolean) f.invoke(this)).booleanValue();
 }else{
    return super.atLineStart();
 }
}

public boolean ready() throws IOException {
 IFn f = (IFn) RT.get(__clojureFnMap, "ready");
 if(f != null){
    return ((Boolean) f.invoke(this)).booleanValue();
 }else{
    return super.ready();
 }
}

public int getLineNumber() {
 IFn f = (IFn) RT.get(__clojureFnMap, "getLineNumber");
 if(f != null){
    return ((Number) f.invoke(this)).intValue();
 }else{
    return super.getLineNumber();
 }
}

public boolean markSupported() {
 IFn f = (IFn) RT.get(__clojureFnMap, "markSupported");
 if(f != null){
    return ((Boolean) f.invoke(this)).booleanValue();
 }else{
    return super.markSupported();
 }
}

public void unread(int ch) throws IOException {
 IFn f = (IFn) RT.get(__clojureFnMap, "unread");
 if(f != null){
    f.invoke(this, ch);
 } else{
    super.unread(ch);
 }
}

/**
 * No try is needed because the method declares CloneNotSupportedException itself; the function's
 * result is returned uncast.
 */
public Object clone() throws CloneNotSupportedException {
 IFn f = (IFn) RT.get(__clojureFnMap, "clone");
 if(f != null){
    return f.invoke(this);
 }else{
    return super.clone();
 }
}

public void setLineNumber(int lnum) {
 IFn f = (IFn) RT.get(__clojureFnMap, "setLineNumber");
 if(f != null){
    f.invoke(this, lnum);
 } else{
    super.setLineNumber(lnum);
 }
}

public void reset() throws IOException {
 IFn f = (IFn) RT.get(__clojureFnMap, "reset");
 if(f != null){
    f.invoke(this);
 } else{
    super.reset();
 }
}

public int read(java.nio.CharBuffer target) throws IOException {
 // The four read overloads likewise share the key "read": read() passes only this, read(buf) adds
 // the array, read(buf, off, len) adds three arguments and read(target) adds the CharBuffer; each
 // result is narrowed with intValue, so -1 from the function signals end of stream.
 IFn f = (IFn) RT.get(__clojureFnMap, "read");
 if(f != null){
    return ((Number) f.invoke(this, target)).intValue();
 }else{
    return super.read(target);
 }
}

public int getColumnNumber() {
 IFn f = (IFn) RT.get(__clojureFnMap, "getColumnNumber");
 if(f != null){
    return ((Number) f.invoke(this)).intValue();
 }else{
    return super.getColumnNumber();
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

public long skip(long n) throws IOException {
 IFn f = (IFn) RT.get(__clojureFnMap, "skip");
 if(f != null){
    // Numbers.num boxes the long count before the call, and the returned Number is narrowed back
    // with longValue.
    return ((Number) f.invoke(this, Numbers.num(n))).longValue();
 }else{
    return super.skip(n);
 }
}

public int read(char[] buf, int off, int len) throws IOException {
 IFn f = (IFn) RT.get(__clojureFnMap, "read");
 if(f != null){
    return ((Number) f.invoke(this, buf, off, len)).intValue();
 }else{
    return super.read(buf, off, len);
 }
}

public int read(char[] buf) throws IOException {
 IFn f = (IFn) RT.get(__clojureFnMap, "read");
 if(f != null){
    return ((Number) f.invoke(this, buf)).intValue();
 }else{
    return super.read(buf);
 }
}

public int read() throws IOException {
 IFn f = (IFn) RT.get(__clojureFnMap, "read");
 if(f != null){
    return ((Number) f.invoke(this)).intValue();
 }else{
    return super.read();
 }
}

public void close() throws IOException {
 IFn f = (IFn) RT.get(__clojureFnMap, "close");
 if(f != null){
    f.invoke(this);
 } else{
    super.close();
 }
}

public String readLine() throws IOException {
 IFn f = (IFn) RT.get(__clojureFnMap, "readLine");
 if(f != null){
    return (String) f.invoke(this);
 }else{
    return super.readLine();
 }
}

}
