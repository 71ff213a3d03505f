package app.printer.state;

import app.imageload.Checks;

import hashing.StringHashes;

import org.immutables.value.Generated;

import strings.ToStrings;

@Generated(from = "TemplateOption", generator = "Immutables")
public final class TemplateOption implements ValuePair {
    public final String templateId;
    public final String templateName;

    public TemplateOption(String templateId, String templateName) {
        Checks.requireNonNull(templateId, "templateId");
        this.templateId = templateId;
        Checks.requireNonNull(templateName, "templateName");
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
        int hash = StringHashes.combine(templateId, 172192, 5381);
        return StringHashes.combine(templateName, hash << 5, hash);
    }

    @Override
    public final String toString() {
        ToStrings.ToStringHelper helper = new ToStrings.ToStringHelper("TemplateOption");
        helper.omitNullValues = true;
        helper.add(templateId, "templateId");
        helper.add(templateName, "templateName");
        return helper.toString();
    }
}
