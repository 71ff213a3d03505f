package com.zaldavan.internal.android.network.models.print;

import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import java.util.Objects;
import java.util.Arrays;

@Generated(
    from = "TemplateOption",
    generator = "Immutables")
public final class ImmutableTemplateOption extends PrintContentSection {
    public final String createdAt;
    public final String updatedAt;
    public final String templateId;
    public final String templateName;
    public final int revisionNumber;
    public final PrintRecipientType templateType;
    public final PrintContentType contentType;
    public final String updatedBy;
    public final boolean inactive;
    public final PrintTemplateVariableGroupList dataModel;
    // Only set while the constructor runs; resolves default attribute values.
    public transient volatile InitShim builder;

    public ImmutableTemplateOption(ImmutableTemplateOption.Builder builder) {
        this.builder = new InitShim();
        this.createdAt = builder.createdAt;
        this.updatedAt = builder.updatedAt;
        if ((builder.templateId != null)) {
            this.builder.templateId = builder.templateId;
            this.builder.templateIdState = 1;
        }
        if ((builder.templateName != null)) {
            this.builder.templateName = builder.templateName;
            this.builder.templateNameState = 1;
        }
        if ((((builder.initBits & 1) != 0) ? 1 : 0) != 0) {
            this.builder.revisionNumber = builder.revisionNumber;
            this.builder.revisionNumberState = 1;
        }
        if ((builder.templateType != null)) {
            this.builder.templateType = builder.templateType;
            this.builder.templateTypeState = 1;
        }
        if ((builder.contentType != null)) {
            this.builder.contentType = builder.contentType;
            this.builder.contentTypeState = 1;
        }
        if ((builder.updatedBy != null)) {
            this.builder.updatedBy = builder.updatedBy;
            this.builder.updatedByState = 1;
        }
        if ((((builder.initBits & 2) != 0) ? 1 : 0) != 0) {
            this.builder.inactive = builder.inactive;
            this.builder.inactiveState = 1;
        }
        if ((builder.dataModel != null)) {
            this.builder.dataModel = builder.dataModel;
            this.builder.dataModelState = 1;
        }
        this.templateId =
                builder.templateId != null ? builder.templateId : this.builder.getTemplateId();
        this.templateName =
                builder.templateName != null ? builder.templateName : this.builder.getTemplateName();
        this.revisionNumber =
                ((((builder.initBits & 1) != 0)) ? builder.revisionNumber : this.builder.getRevisionNumber());
        this.templateType =
                builder.templateType != null ? builder.templateType : this.builder.getTemplateType();
        this.contentType =
                builder.contentType != null ? builder.contentType : this.builder.getContentType();
        this.updatedBy = builder.updatedBy != null ? builder.updatedBy : this.builder.getUpdatedBy();
        this.inactive =
                ((((builder.initBits & 2) != 0)) ? builder.inactive : this.builder.isInactive());
        this.dataModel =
                builder.dataModel != null ? builder.dataModel : this.builder.getDataModel();
        this.builder = null;
    }

    public static ImmutableTemplateDataModel toDataModel(ImmutableTemplateOption option) {
        return (ImmutableTemplateDataModel) option.superGetDataModel();
    }

    @Override
    public final PrintContentType getContentType() {
        InitShim builderVal = builder;
        return builderVal != null ? builderVal.getContentType() : this.contentType;
    }

    @Override
    public final String getCreatedAt() {
        return createdAt;
    }

    @Override
    public final PrintTemplateVariableGroupList getDataModel() {
        InitShim builderVal = builder;
        return builderVal != null ? builderVal.getDataModel() : this.dataModel;
    }

    @Override
    public final boolean getInactive() {
        InitShim builderVal = builder;
        return builderVal != null ? builderVal.isInactive() : this.inactive;
    }

    @Override
    public final int getRevisionNumber() {
        InitShim builderVal = builder;
        return builderVal != null ? builderVal.getRevisionNumber() : this.revisionNumber;
    }

    @Override
    public final String getTemplateId() {
        InitShim builderVal = builder;
        return builderVal != null ? builderVal.getTemplateId() : this.templateId;
    }

    @Override
    public final String getTemplateName() {
        InitShim builderVal = builder;
        return builderVal != null ? builderVal.getTemplateName() : this.templateName;
    }

    @Override
    public final PrintRecipientType getTemplateType() {
        InitShim builderVal = builder;
        return builderVal != null ? builderVal.getTemplateType() : this.templateType;
    }

    @Override
    public final String getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public final String getUpdatedBy() {
        InitShim builderVal = builder;
        return builderVal != null ? builderVal.getUpdatedBy() : this.updatedBy;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return (another instanceof ImmutableTemplateOption)
                && equalTo((ImmutableTemplateOption) another);
    }

    private boolean equalTo(ImmutableTemplateOption another) {
        return (this.templateId.equals(another.templateId))
                && (this.templateName.equals(another.templateName))
                && (this.revisionNumber == another.revisionNumber)
                && (this.templateType.equals(another.templateType))
                && (this.contentType.equals(another.contentType))
                && Objects.equals(this.createdAt, another.createdAt)
                && Objects.equals(this.updatedAt, another.updatedAt)
                && (this.updatedBy.equals(another.updatedBy))
                && (this.inactive == another.inactive)
                && (this.dataModel.equals(another.dataModel));
    }

    @Override
    public final int hashCode() {
        // 172192 == 5381 << 5
        int h = this.templateId.hashCode() + 172192 + 5381;
        h = this.templateName.hashCode() + (h << 5) + h;
        h = (h << 5) + this.revisionNumber + h;
        h = this.templateType.hashCode() + (h << 5) + h;
        h = this.contentType.hashCode() + (h << 5) + h;
        h = Arrays.hashCode(new Object[]{createdAt}) + (h << 5) + h;
        h = Arrays.hashCode(new Object[]{updatedAt}) + (h << 5) + h;
        h = this.updatedBy.hashCode() + (h << 5) + h;
        h = Boolean.hashCode(this.inactive) + (h << 5) + h;
        return this.dataModel.hashCode() + (h << 5) + h;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("TemplateOption");
        // omit null values
        helper.omitNullValues();
        helper.add("templateId", templateId);
        helper.add("templateName", templateName);
        helper.add("revisionNumber", revisionNumber);
        helper.add("templateType", templateType);
        helper.add("contentType", contentType);
        helper.add("createdAt", createdAt);
        helper.add("updatedAt", updatedAt);
        helper.add("updatedBy", updatedBy);
        helper.add("inactive", inactive);
        helper.add("dataModel", dataModel);
        return helper.toString();
    }

    @Generated(
        from = "TemplateOption",
        generator = "Immutables")
    public final class InitShim {
        public byte templateIdState;
        public String templateId;
        public byte templateNameState;
        public String templateName;
        public byte revisionNumberState;
        public int revisionNumber;
        public byte templateTypeState;
        public PrintRecipientType templateType;
        public byte contentTypeState;
        public PrintContentType contentType;
        public byte updatedByState;
        public String updatedBy;
        public byte inactiveState;
        public boolean inactive;
        public byte dataModelState;
        public PrintTemplateVariableGroupList dataModel;

        public InitShim() {
            this.templateIdState = 0;
            this.templateNameState = 0;
            this.revisionNumberState = 0;
            this.templateTypeState = 0;
            this.contentTypeState = 0;
            this.updatedByState = 0;
            this.inactiveState = 0;
            this.dataModelState = 0;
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

        public final PrintTemplateVariableGroupList getDataModel() {
            if (dataModelState == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (dataModelState == 0) {
                dataModelState = -1;
                this.dataModel = toDataModel(ImmutableTemplateOption.this);
                dataModelState = 1;
            }
            return this.dataModel;
        }

        public final String formatInitCycleMessage() {
            ArrayList<String> attributes = new ArrayList<String>();
            if (templateIdState == -1) {
                attributes.add("templateId");
            }
            if (templateNameState == -1) {
                attributes.add("templateName");
            }
            if (revisionNumberState == -1) {
                attributes.add("revisionNumber");
            }
            if (templateTypeState == -1) {
                attributes.add("templateType");
            }
            if (contentTypeState == -1) {
                attributes.add("contentType");
            }
            if (updatedByState == -1) {
                attributes.add("updatedBy");
            }
            if (inactiveState == -1) {
                attributes.add("inactive");
            }
            if (dataModelState == -1) {
                attributes.add("dataModel");
            }
            return ("Cannot build TemplateOption, attribute initializers form cycle " +
                    attributes);
        }

        public final boolean isInactive() {
            if (inactiveState == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (inactiveState == 0) {
                inactiveState = -1;
                this.inactive = false;
                inactiveState = 1;
            }
            return this.inactive;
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

        public final String getTemplateId() {
            if (templateIdState == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (templateIdState == 0) {
                templateIdState = -1;
                this.templateId = "";
                templateIdState = 1;
            }
            return this.templateId;
        }

        public final String getTemplateName() {
            if (templateNameState == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (templateNameState == 0) {
                templateNameState = -1;
                this.templateName = "";
                templateNameState = 1;
            }
            return this.templateName;
        }

        public final PrintRecipientType getTemplateType() {
            if (templateTypeState == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (templateTypeState == 0) {
                templateTypeState = -1;
                this.templateType = PrintRecipientType.CUSTOMER;
                Objects.requireNonNull(this.templateType, "templateType");
                templateTypeState = 1;
            }
            return this.templateType;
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
    }

    @Generated(
        from = "TemplateOption",
        generator = "Immutables")
    public static final class Builder {
        public long initBits;

        public String templateId;
        public String templateName;
        public int revisionNumber;
        public PrintRecipientType templateType;
        public PrintContentType contentType;
        public String createdAt;
        public String updatedAt;
        public String updatedBy;
        public boolean inactive;
        public PrintTemplateVariableGroupList dataModel;
    }

    // Gives the static helper access to the inherited default data model.
    private PrintTemplateVariableGroupList superGetDataModel() {
        return super.getDataModel();
    }
}
