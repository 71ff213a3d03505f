package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * brandId and fileId are wrapped but have no defaults, so both must be passed.
 */
public data class StartMenuPhotoUploadInput(
    /**
     * The Brand ID tied to the photo
     */
    public val brandId: Optional<String?>,
    public val fileId: Optional<String?>,
    public val fileName: String,
    public val fileType: FileType,
)
