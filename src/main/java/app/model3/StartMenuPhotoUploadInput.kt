package app.model3

import apollo.api.t_2

/**
 * brandId and fileId are wrapped but have no defaults, so both must be passed.
 */
public data class StartMenuPhotoUploadInput(
    /**
     * The Brand ID tied to the photo
     */
    public val brandId: t_2<String>,
    public val fileId: t_2<String>,
    public val fileName: String,
    public val fileType: FileType,
)
