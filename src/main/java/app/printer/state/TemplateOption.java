package app.printer.state;



import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "TemplateOption", generator = "Immutables")
public final class TemplateOption implements ValuePair {
    public final String templateId;
    public final String templateName;

    public TemplateOption(String templateId, String templateName) {
        Objects.requireNonNull(templateId, "templateId");
        this.templateId = templateId;
        Objects.requireNonNull(templateName, "templateName");
        this.templateName = templateName;
    }

    @Override
    public final String getFirst() {
        return templateId;
    }

    @Override
    public final String getSecond() {
        return templateName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TemplateOption) {
            TemplateOption other = (TemplateOption) obj;
            if (templateId.equals(other.templateId) && templateName.equals(other.templateName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = templateId.hashCode() + 172192 + 5381;
        return templateName.hashCode() + (hash << 5) + hash;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("TemplateOption");
        helper.omitNullValues();
        helper.add("templateId", templateId);
        helper.add("templateName", templateName);
        return helper.toString();
    }
}
