package com.zaldavan.internal.android.network.models.print;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link PrintContentSection}: name and locale are required, every
 * other attribute falls back to the abstract class's default when the builder leaves it unset.
 */
@Generated(
    from = "PrintContentSection",
    generator = "Immutables")
public final class ImmutablePrintContentSection extends PrintContentSection {
    public final String name;
    public final PrintContentType contentType;
    public final PrintTemplateVariableGroupList contents;
    public final String locale;
    public final boolean printable;
    public final int width;
    public final String templateName;
    public final String templateData;
    public final PrintRecipientType recipientType;
    public final String footer;

    public ImmutablePrintContentSection(Builder builder) {
        if (builder.name == null || builder.locale == null) {
            throw new IllegalStateException(
                "Cannot build PrintContentSection, some of required attributes are not set [name, locale]");
        }
        this.name = builder.name;
        this.locale = builder.locale;
        this.contentType = builder.contentType != null ? builder.contentType : super.getContentType();
        this.contents = builder.contents != null ? builder.contents : super.getContents();
        this.printable = (builder.setBits & 1L) != 0 ? builder.printable : super.isPrintable();
        this.width = (builder.setBits & 2L) != 0 ? builder.width : super.getWidth();
        this.templateName = builder.templateName != null ? builder.templateName : super.getTemplateName();
        this.templateData = builder.templateData != null ? builder.templateData : super.getTemplateData();
        this.recipientType = builder.recipientType != null ? builder.recipientType : super.getRecipientType();
        this.footer = builder.footer != null ? builder.footer : super.getFooter();
    }

    @Override public final String getName() { return name; }
    @Override public final PrintContentType getContentType() { return contentType; }
    @Override public final PrintTemplateVariableGroupList getContents() { return contents; }
    @Override public final String getLocale() { return locale; }
    @Override public final boolean isPrintable() { return printable; }
    @Override public final int getWidth() { return width; }
    @Override public final String getTemplateName() { return templateName; }
    @Override public final String getTemplateData() { return templateData; }
    @Override public final PrintRecipientType getRecipientType() { return recipientType; }
    @Override public final String getFooter() { return footer; }

    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePrintContentSection
            && equalTo((ImmutablePrintContentSection) another);
    }

    private boolean equalTo(ImmutablePrintContentSection another) {
        return name.equals(another.name)
            && contentType.equals(another.contentType)
            && contents.equals(another.contents)
            && locale.equals(another.locale)
            && printable == another.printable
            && width == another.width
            && templateName.equals(another.templateName)
            && templateData.equals(another.templateData)
            && recipientType.equals(another.recipientType)
            && footer.equals(another.footer);
    }

    @Override
    public final int hashCode() {
        int h = 5381;
        h += (h << 5) + name.hashCode();
        h += (h << 5) + contentType.hashCode();
        h += (h << 5) + contents.hashCode();
        h += (h << 5) + locale.hashCode();
        h += (h << 5) + Boolean.hashCode(printable);
        h += (h << 5) + width;
        h += (h << 5) + templateName.hashCode();
        h += (h << 5) + templateData.hashCode();
        h += (h << 5) + recipientType.hashCode();
        h += (h << 5) + footer.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return com.google.common.base.MoreObjects.toStringHelper("PrintContentSection")
            .omitNullValues()
            .add("name", name)
            .add("contentType", contentType)
            .add("locale", locale)
            .add("printable", printable)
            .add("width", width)
            .add("templateName", templateName)
            .add("templateData", templateData)
            .add("recipientType", recipientType)
            .toString();
    }

    @Generated(
        from = "PrintContentSection",
        generator = "Immutables")
    public static final class Builder {
        public long setBits;
        public String name;
        public PrintContentType contentType;
        public PrintTemplateVariableGroupList contents;
        public String locale;
        public boolean printable;
        public int width;
        public String templateName;
        public String templateData;
        public PrintRecipientType recipientType;
        public String footer;

        public final Builder setPrintable(boolean printable) {
            this.printable = printable;
            setBits |= 1L;
            return this;
        }

        public final Builder setWidth(int width) {
            this.width = width;
            setBits |= 2L;
            return this;
        }

        public final ImmutablePrintContentSection build() {
            return new ImmutablePrintContentSection(this);
        }
    }
}
