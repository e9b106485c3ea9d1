/*
 * Annotation processor that, in each round containing EActivity classes, writes the source of
 * LogKnife_: a singleton implementing LogKnife.LogBinder<String>, plus one
 * oncreate<SimpleName>(Activity) method per annotated class that forwards that class's tag to
 * LogKnife.i.onCreate as a NOMARL event. That naming lets LogKnife.bindCreate find each method by
 * reflection at runtime. Build notes go to the Messager, and I/O failures become compile errors.
 */
package com.lorrevik.velrovo.fruits.annotation;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;
import javax.tools.JavaFileObject;

@SupportedSourceVersion(SourceVersion.RELEASE_7)
public final class LogKnifeProcessor extends AbstractProcessor {

    public static final String SUFFIX = "$$WrmRequestInfo";

    @Override
    public synchronized void init(ProcessingEnvironment env) {
        super.init(env);
        // Prints a NOTE-level banner once when the processor is initialised; it has no effect on
        // the written code.
        processingEnv.getMessager().printMessage(Diagnostic.Kind.NOTE,
                        " *　　　　　　　　┏┓　　　┏┓+ +\n" +
                        " *　　　　　　　┏┛┻━━━┛┻┓ + +\n" +
                        " *　　　　　　　┃　　　　　　　┃ 　\n" +
                        " *　　　　　　　┃　　　━　　　┃ ++ + + +\n" +
                        " *　　　　　　 ████━████ ┃+\n" +
                        " *　　　　　　　┃　　　　　　　┃ +\n" +
                        " *　　　　　　　┃　　　┻　　　┃\n" +
                        " *　　　　　　　┃　　　　　　　┃ + +\n" +
                        " *　　　　　　　┗━┓　　　┏━┛\n" +
                        " *　　　　　　　　　┃　　　┃　　　　　　　　　　　\n" +
                        " *　　　　　　　　　┃　　　┃ + + + +\n" +
                        " *　　　　　　　　　┃　　　┃　　　　Code is far away from bug with the animal protecting　　　　　　　\n" +
                        " *　　　　　　　　　┃　　　┃ + 　　　　神兽保佑,代码无bug　　\n" +
                        " *　　　　　　　　　┃　　　┃\n" +
                        " *　　　　　　　　　┃　　　┃　　+　　　　　　　　　\n" +
                        " *　　　　　　　　　┃　 　　┗━━━┓ + +\n" +
                        " *　　　　　　　　　┃ 　　　　　　　┣┓\n" +
                        " *　　　　　　　　　┃ 　　　　　　　┏┛\n" +
                        " *　　　　　　　　　┗┓┓┏━┳┓┏┛ + + + +\n" +
                        " *　　　　　　　　　　┃┫┫　┃┫┫\n" +
                        " *　　　　　　　　　　┗┻┛　┗┻┛+ + + +");
    }

    @Override
    public Set<String> getSupportedAnnotationTypes() {
        Set<String> types = new LinkedHashSet<>();
        types.add(EActivity.class.getCanonicalName());
        return types;
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations,
                           RoundEnvironment env) {

        // Keyed by simple name, so two annotated classes with the same simple name in different
        // packages leave one entry, and the later put wins.
        HashMap<String, String> map = new HashMap<>();
        for (Element e : env.getElementsAnnotatedWith(EActivity.class)) {
            EActivity ca = e.getAnnotation(EActivity.class);
            String name = e.getSimpleName().toString();
            String tag = ca.tag();
            if (tag != null) {
                map.put(name, tag);
            }
        }
        // Rounds with no annotated elements write nothing, so a later round holding only the newly
        // written LogKnife_, which carries no EActivity, does not try to create the file a second
        // time.
        if (map.size() != 0) {
            try {


                JavaFileObject f = processingEnv.getFiler()
                        .createSourceFile("com.lorrevik.velrovo.fruits.annotation.LogKnife_");

                processingEnv.getMessager().printMessage(Diagnostic.Kind.NOTE, "Creating " + f.toUri());
                // The writer is closed in the finally below even if printing fails; PrintWriter
                // itself swallows write errors rather than throwing.
                Writer w = f.openWriter();


                try {
                    PrintWriter pw = new PrintWriter(w);
                    pw.println("package com.lorrevik.velrovo.fruits.annotation;");
                    pw.println("import com.velrovo.model.entities.LogType;");
                    pw.println("import com.lorrevik.velrovo.fruits.annotation.LogKnife;");
                    pw.println("import android.app.Activity;");


                    pw.println("\npublic class LogKnife_ implements LogKnife.LogBinder<String> {");


                    // Emits a double-checked lazy singleton with a volatile field, the same shape
                    // LogKnife_ has.
                    pw.println("private volatile static LogKnife_ instance;");
                    pw.println("public static LogKnife_ getInstance() {");
                    pw.println("if (instance == null) {");
                    pw.println("synchronized (LogKnife_.class) {");
                    pw.println("if (instance == null) {");
                    pw.println("instance = new LogKnife_();");
                    pw.println("}");
                    pw.println("}");
                    pw.println("}");
                    pw.println("return instance;");
                    pw.println("}");

                    // bind and unbind are emitted empty only to satisfy the LogBinder interface.
                    pw.println("public void bind(String target) {");
                    pw.println("}");

                    pw.println("public void unbind(String target) {");
                    pw.println("}");


                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        // The method name is "oncreate" plus the simple name, e.g.
                        // MainPageActivity with tag shouye yields oncreateMainPageActivity calling
                        // onCreate(target, "shouye",LogType.NOMARL).
                        pw.println("\n    public void oncreate" + entry.getKey() + "(Activity target) {");
                        // Every emitted call uses NOMARL, so bundleLog keeps this tag rather than
                        // reading the annotation again.
                        pw.println(" LogKnife.i.onCreate(target, \"" + entry.getValue() + "\",LogType.NOMARL);");
                        pw.println("}");
                    }
                    pw.println("}");
                    pw.flush();
                } finally {
                    w.close();
                }
            } catch (IOException x) {
                // Any IOException, including the Filer's exception for a name created twice, is
                // reported as an ERROR diagnostic, which fails compilation.
                processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, x.toString());
            }
        }


        processingEnv.getMessager().printMessage(Diagnostic.Kind.NOTE, "~~~~~logKnife build done~~~~~~ ");
        // Returning true claims EActivity, so later processors are not asked to handle it.
        return true;
    }
}
