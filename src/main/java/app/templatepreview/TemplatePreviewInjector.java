/*
 * Injection entry point for the template preview fragment, called once on attach.
 */
package app.templatepreview;

public interface TemplatePreviewInjector {
  public void inject4();
}
