package com.zaldavan.internal.android.network.models.print;

import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
    from = "TemplateContent",
    generator = "Immutables")
public final class ImmutableTemplateContent extends TemplateContent {
    public final String createdAt;
    public final String updatedAt;
    public final PrintTemplateVariableGroupList dataModel;
    public final String name;
    public final String content;
    public final PrintContentType contentType;
    public final PrintRecipientType templateType;
    public final int revisionNumber;
    public final String updatedBy;
    // Only set while the constructor runs; resolves default attribute values.
    public transient volatile InitShim builder;

    public ImmutableTemplateContent(ImmutableTemplateContent.Builder builder) {
        this.builder = new InitShim();
        this.createdAt = builder.createdAt;
        this.updatedAt = builder.updatedAt;
        if ((builder.name != null)) {
            this.builder.name = builder.name;
            this.builder.nameState = 1;
        }
        if ((builder.content != null)) {
            this.builder.content = builder.content;
            this.builder.contentState = 1;
        }
        if ((builder.contentType != null)) {
            this.builder.contentType = builder.contentType;
            this.builder.contentTypeState = 1;
        }
        if ((builder.templateType != null)) {
            this.builder.templateType = builder.templateType;
            this.builder.templateTypeState = 1;
        }
        if ((builder.dataModel != null)) {
            this.builder.dataModel = builder.dataModel;
            this.builder.dataModelState = 1;
        }
        if ((((builder.initBits & 1) != 0) ? 1 : 0) != 0) {
            this.builder.revisionNumber = builder.revisionNumber;
            this.builder.revisionNumberState = 1;
        }
        if ((builder.updatedBy != null)) {
            this.builder.updatedBy = builder.updatedBy;
            this.builder.updatedByState = 1;
        }
        this.name = builder.name != null ? builder.name : this.builder.getName();
        this.content = builder.content != null ? builder.content : this.builder.getContent();
        this.contentType =
                builder.contentType != null ? builder.contentType : this.builder.getContentType();
        this.templateType =
                builder.templateType != null ? builder.templateType : this.builder.getTemplateType();
        this.dataModel =
                builder.dataModel != null ? builder.dataModel : this.builder.getDataModel();
        this.revisionNumber = ((((builder.initBits & 1) != 0)) ? builder.revisionNumber : this.builder.getRevisionNumber());
        this.updatedBy = builder.updatedBy != null ? builder.updatedBy : this.builder.getUpdatedBy();
        this.builder = null;
    }

    public static ImmutableTemplateDataModel toDataModel(ImmutableTemplateContent content) {
        return (ImmutableTemplateDataModel) content.superGetDataModel();
    }

    @Override
    public final String getContent() {
        InitShim builderVal = builder;
        return builderVal != null ? builderVal.getContent() : this.content;
    }

    @Override
    public final PrintContentType getContentType() {
        InitShim builderVal = builder;
        return builderVal != null ? builderVal.getContentType() : this.contentType;
    }

    @Override
    public final PrintTemplateVariableGroupList getDataModel() {
        InitShim builderVal = builder;
        return builderVal != null ? builderVal.getDataModel() : this.dataModel;
    }

    @Override
    public final String getName() {
        InitShim builderVal = builder;
        return builderVal != null ? builderVal.getName() : this.name;
    }

    @Override
    public final int getRevisionNumber() {
        InitShim builderVal = builder;
        return builderVal != null ? builderVal.getRevisionNumber() : this.revisionNumber;
    }

    @Override
    public final PrintRecipientType getTemplateType() {
        InitShim builderVal = builder;
        return builderVal != null ? builderVal.getTemplateType() : this.templateType;
    }

    @Override
    public final String getUpdatedBy() {
        InitShim builderVal = builder;
        return builderVal != null ? builderVal.getUpdatedBy() : this.updatedBy;
    }

    @Override
    public final String createdAt() {
        return this.createdAt;
    }

    @Override
    public final String updatedAt() {
        return this.updatedAt;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return (another instanceof ImmutableTemplateContent)
                && equalTo((ImmutableTemplateContent) another);
    }

    private boolean equalTo(ImmutableTemplateContent another) {
        return (this.name.equals(another.name))
                && (this.content.equals(another.content))
                && (this.contentType.equals(another.contentType))
                && Objects.equals(this.createdAt, another.createdAt)
                && Objects.equals(this.updatedAt, another.updatedAt)
                && (this.templateType.equals(another.templateType))
                && (this.dataModel.equals(another.dataModel))
                && (this.revisionNumber == another.revisionNumber)
                && (this.updatedBy.equals(another.updatedBy));
    }

    @Override
    public final int hashCode() {
        // 172192 == 5381 << 5
        int h = this.name.hashCode() + 172192 + 5381;
        h = this.content.hashCode() + (h << 5) + h;
        h = this.contentType.hashCode() + (h << 5) + h;
        h = java.util.Arrays.hashCode(new Object[]{createdAt}) + (h << 5) + h;
        h = java.util.Arrays.hashCode(new Object[]{updatedAt}) + (h << 5) + h;
        h = this.templateType.hashCode() + (h << 5) + h;
        h = this.dataModel.hashCode() + (h << 5) + h;
        h = (h << 5) + this.revisionNumber + h;
        return this.updatedBy.hashCode() + (h << 5) + h;
    }

    @Override
    public final String toString() {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("TemplateContent");
        // omit null values
        helper.omitNullValues();
        helper.add("name", name);
        helper.add("content", content);
        helper.add("contentType", contentType);
        helper.add("createdAt", createdAt);
        helper.add("updatedAt", updatedAt);
        helper.add("templateType", templateType);
        helper.add("dataModel", dataModel);
        helper.add("revisionNumber", revisionNumber);
        helper.add("updatedBy", updatedBy);
        return helper.toString();
    }

    @Generated(
        from = "TemplateContent",
        generator = "Immutables")
    public final class InitShim {
        public byte nameState;
        public String name;
        public byte contentState;
        public String content;
        public byte contentTypeState;
        public PrintContentType contentType;
        public byte templateTypeState;
        public PrintRecipientType templateType;
        public byte dataModelState;
        public PrintTemplateVariableGroupList dataModel;
        public byte revisionNumberState;
        public int revisionNumber;
        public byte updatedByState;
        public String updatedBy;

        public InitShim() {
            this.nameState = 0;
            this.contentState = 0;
            this.contentTypeState = 0;
            this.templateTypeState = 0;
            this.dataModelState = 0;
            this.revisionNumberState = 0;
            this.updatedByState = 0;
        }

        public final String getName() {
            if (nameState == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (nameState == 0) {
                nameState = -1;
                this.name = "";
                nameState = 1;
            }
            return this.name;
        }

        public final String getContent() {
            if (contentState == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (contentState == 0) {
                contentState = -1;
                this.content = "";
                contentState = 1;
            }
            return this.content;
        }

        public final PrintContentType getContentType() {
            if (contentTypeState == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (contentTypeState == 0) {
                contentTypeState = -1;
                this.contentType = PrintContentType.CONTENT_UNKNOWN;
                Objects.requireNonNull(this.contentType, "contentType");
                contentTypeState = 1;
            }
            return this.contentType;
        }

        public final PrintRecipientType getTemplateType() {
            if (templateTypeState == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (templateTypeState == 0) {
                templateTypeState = -1;
                this.templateType = PrintRecipientType.UNKNOWN;
                Objects.requireNonNull(this.templateType, "templateType");
                templateTypeState = 1;
            }
            return this.templateType;
        }

        public final PrintTemplateVariableGroupList getDataModel() {
            if (dataModelState == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (dataModelState == 0) {
                dataModelState = -1;
                this.dataModel = toDataModel(ImmutableTemplateContent.this);
                dataModelState = 1;
            }
            return this.dataModel;
        }

        public final int getRevisionNumber() {
            if (revisionNumberState == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (revisionNumberState == 0) {
                revisionNumberState = -1;
                this.revisionNumber = 0;
                revisionNumberState = 1;
            }
            return this.revisionNumber;
        }

        public final String getUpdatedBy() {
            if (updatedByState == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (updatedByState == 0) {
                updatedByState = -1;
                this.updatedBy = "";
                updatedByState = 1;
            }
            return this.updatedBy;
        }

        public final String formatInitCycleMessage() {
            ArrayList<String> attributes = new ArrayList<String>();
            if (nameState == -1) {
                attributes.add("name");
            }
            if (contentState == -1) {
                attributes.add("content");
            }
            if (contentTypeState == -1) {
                attributes.add("contentType");
            }
            if (templateTypeState == -1) {
                attributes.add("templateType");
            }
            if (dataModelState == -1) {
                attributes.add("dataModel");
            }
            if (revisionNumberState == -1) {
                attributes.add("revisionNumber");
            }
            if (updatedByState == -1) {
                attributes.add("updatedBy");
            }
            return "Cannot build TemplateContent, attribute initializers form cycle " +
                    attributes;
        }
    }

    @Generated(
        from = "TemplateContent",
        generator = "Immutables")
    public static final class Builder {
        public long initBits;

        public String name;
        public String content;
        public PrintContentType contentType;
        public String createdAt;
        public String updatedAt;
        public PrintRecipientType templateType;
        public PrintTemplateVariableGroupList dataModel;
        public int revisionNumber;
        public String updatedBy;
    }

    // Gives the static helper access to the inherited default data model.
    private PrintTemplateVariableGroupList superGetDataModel() {
        return super.getDataModel();
    }
}
