/*
 * LabelTemplateFragmentBase calls this component contract once, on first attach.
 */
package app.labeltemplate2;

public interface LabelTemplateEntryPoint {
  void injectLabelTemplateFragment();
}
