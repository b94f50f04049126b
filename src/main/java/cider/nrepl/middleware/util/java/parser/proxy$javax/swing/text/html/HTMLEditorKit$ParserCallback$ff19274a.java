/*
 * Lets HTML parser callbacks be supplied as functions per instance: each overridden method looks
 * up a function under its own name in a persistent map and calls it with this object followed by
 * the method's arguments, or runs the inherited method when no entry exists.
 * __initClojureFnMappings installs the map and __updateClojureFnMappings merges more entries into
 * it later.
 */
package cider.nrepl.middleware.util.java.parser.proxy$javax.swing.text.html;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;
import clojure.lang.Util;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;

public class HTMLEditorKit$ParserCallback$ff19274a extends HTMLEditorKit.ParserCallback implements IProxy   {

/**
 * Maps method-name strings to IFn values; volatile so a map installed on one thread is visible to
 * callbacks running on another.
 */
private volatile IPersistentMap __clojureFnMap;

public void __initClojureFnMappings(IPersistentMap m){
__clojureFnMap = m;
}

public void __updateClojureFnMappings(IPersistentMap m){
// Conses m onto the current map, adding m's entries and replacing those with the same key; the
// field must already be non-null.
__clojureFnMap = (IPersistentMap)__clojureFnMap.cons(m);
}

public IPersistentMap __getClojureFnMappings(){
return __clojureFnMap;
}

public boolean equals(Object obj) {
 // RT.get on a null map yields null, so before initialization every method takes the inherited
 // path.
 IFn f = (IFn) RT.get(__clojureFnMap, "equals");
 if(f != null){
    return ((Boolean) f.invoke(this, obj)).booleanValue();
 }else{
    return super.equals(obj);
 }
}

public void handleEndTag(HTML.Tag tag, int pos) {
 IFn f = (IFn) RT.get(__clojureFnMap, "handleEndTag");
 if(f != null){
    // The int position is boxed before the call and the function's return value is discarded.
    f.invoke(this, tag, pos);
 } else{
    super.handleEndTag(tag, pos);
 }
}

public void handleComment(char[] data, int pos) {
 IFn f = (IFn) RT.get(__clojureFnMap, "handleComment");
 if(f != null){
    f.invoke(this, data, pos);
 } else{
    super.handleComment(data, pos);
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

public void handleEndOfLineString(String eol) {
 IFn f = (IFn) RT.get(__clojureFnMap, "handleEndOfLineString");
 if(f != null){
    f.invoke(this, eol);
 } else{
    super.handleEndOfLineString(eol);
 }
}

public void flush() {
 // The try rethrows any Throwable through sneakyThrow, letting checked exceptions escape though
 // flush declares none.
 try {
 IFn f = (IFn) RT.get(__clojureFnMap, "flush");
 if(f != null){
    f.invoke(this);
 } else{
    super.flush();
 }
 } catch (Throwable e){ throw Util.sneakyThrow(e); }
}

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

public void handleStartTag(HTML.Tag tag, MutableAttributeSet attrs, int pos) {
 IFn f = (IFn) RT.get(__clojureFnMap, "handleStartTag");
 if(f != null){
    f.invoke(this, tag, attrs, pos);
 } else{
    super.handleStartTag(tag, attrs, pos);
 }
}

public void handleError(String errorMsg, int pos) {
 IFn f = (IFn) RT.get(__clojureFnMap, "handleError");
 if(f != null){
    f.invoke(this, errorMsg, pos);
 } else{
    super.handleError(errorMsg, pos);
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

public void handleText(char[] data, int pos) {
 IFn f = (IFn) RT.get(__clojureFnMap, "handleText");
 if(f != null){
    f.invoke(this, data, pos);
 } else{
    super.handleText(data, pos);
 }
}

public void handleSimpleTag(HTML.Tag tag, MutableAttributeSet attrs, int pos) {
 IFn f = (IFn) RT.get(__clojureFnMap, "handleSimpleTag");
 if(f != null){
    f.invoke(this, tag, attrs, pos);
 } else{
    super.handleSimpleTag(tag, attrs, pos);
 }
}

}
