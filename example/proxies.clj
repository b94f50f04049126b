;; Example caller of the three proxy classes. Each ns form below switches to the namespace that a
;; class's package names before .proxy$, so that proxy loads that compiled class.
;; Arguments: file paths. An .html file prints its text and the parser's errors, a .java file is
;; compiled and prints "compiled" or its diagnostics, any other file prints its forms with lines.

(ns cider.nrepl.middleware.util.java.parser
  (:require [clojure.java.io :as io])
  (:import (java.net URI)
           (java.nio.file Files)
           (java.nio.file.attribute FileAttribute)
           (javax.swing.text.html HTMLEditorKit$ParserCallback)
           (javax.swing.text.html.parser ParserDelegator)
           (javax.tools DiagnosticCollector JavaFileObject$Kind SimpleJavaFileObject ToolProvider)))

(defn print-html [path]
  (let [text (StringBuilder.)]
    (with-open [in (io/reader path)]
      (.parse (ParserDelegator.) in
              (proxy [HTMLEditorKit$ParserCallback] []
                (handleText [data pos] (.append text (str (String. ^chars data) \newline)))
                (handleError [msg pos] (println (str path ":" pos ": " msg))))
              true))
    (print (str text))))

(defn compile-java [path]
  (let [source (slurp path)
        file (proxy [SimpleJavaFileObject]
                    [(URI/create (str "string:///" (.getName (io/file path))))
                     JavaFileObject$Kind/SOURCE]
               (getCharContent [ignore-encoding-errors] source))
        diagnostics (DiagnosticCollector.)
        out (str (Files/createTempDirectory "proxies" (make-array FileAttribute 0)))]
    (if (.call (.getTask (ToolProvider/getSystemJavaCompiler) nil nil diagnostics ["-d" out] nil [file]))
      (println "compiled")
      (doseq [d (.getDiagnostics diagnostics)]
        (println (str path ":" (.getLineNumber d) ": " (.getMessage d nil)))))))

(ns cider.nrepl.middleware.util.meta
  (:require [clojure.java.io :as io])
  (:import (clojure.lang LineNumberingPushbackReader)))

(defn- skip-blank
  "Reads past white space, commas and comments, so that the next form starts on the reader's line."
  [^LineNumberingPushbackReader in]
  (let [c (.read in)]
    (cond (or (= c (int \,)) (Character/isWhitespace c)) (recur in)
          (= c (int \;)) (do (.readLine in) (recur in))
          (not= c -1) (.unread in c))))

(defn print-forms [path]
  (with-open [in (proxy [LineNumberingPushbackReader] [(io/reader path)])]
    (loop []
      (skip-blank in)
      (let [line (.getLineNumber in)
            form (read {:eof ::eof} in)]
        (when-not (= form ::eof)
          (println (str path ":" line ": " (pr-str form)))
          (recur))))))

(doseq [path *command-line-args*]
  (cond (.endsWith ^String path ".html") (cider.nrepl.middleware.util.java.parser/print-html path)
        (.endsWith ^String path ".java") (cider.nrepl.middleware.util.java.parser/compile-java path)
        :else (print-forms path)))
