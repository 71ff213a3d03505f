/*
 * Creates a table of ARGB colors, one Colors.fromArgb call per shade, when the object is first
 * initialized, and stores one of them as baseColor. Kotlin runs the three init blocks and the
 * baseColor initializer in textual order: ColorValue.value is read first, then 170 shades, then
 * baseColor, then the remaining 38. Every value is a Long literal because each exceeds
 * Int.MAX_VALUE, 2147483647, and so would not fit an unsuffixed Int literal. Inserting or removing
 * a call before baseColor shifts the row and shade that the object's comment gives for it.
 */
package app.theme2

import graphics.Colors

import palette.ColorValue

// Nineteen rows of eleven shades each; [baseColor] is the sixth shade of the sixteenth row.
object ColorTable {
    /**
     * A const val is inlined where it is read, so reading BASE_INDEX does not run this object's
     * init blocks or build any color.
     */
    const val BASE_INDEX = 0

    /**
     * Holds the first fifteen rows plus the first five shades of the sixteenth, 15 × 11 + 5 = 170
     * calls. They run once, on the first access to ColorTable that needs initialization, under the
     * JVM's class-initialization lock.
     */
    init {
        // Evaluated before any color in this object; its value is not stored.
        ColorValue.value

        // First row of eleven shades. If this or any later call throws, the object's
        // initialization fails, and on the JVM later accesses to ColorTable, baseColor included,
        // fail as well.
        Colors.fromArgb(4294958316L)
        Colors.fromArgb(4294886878L)
        Colors.fromArgb(4294747851L)
        Colors.fromArgb(4294540979L)
        Colors.fromArgb(4294202520L)
        Colors.fromArgb(4292884853L)
        Colors.fromArgb(4291898483L)
        Colors.fromArgb(4290715747L)
        Colors.fromArgb(4289467987L)
        Colors.fromArgb(4287957056L)
        Colors.fromArgb(4285138222L)

        // Second row; each blank-separated group in these blocks is one row of eleven calls.
        Colors.fromArgb(4294436093L)
        Colors.fromArgb(4294233598L)
        Colors.fromArgb(4293571067L)
        Colors.fromArgb(4292577522L)
        Colors.fromArgb(4292176883L)
        Colors.fromArgb(4290924008L)
        Colors.fromArgb(4289871065L)
        Colors.fromArgb(4288228542L)
        Colors.fromArgb(4285930647L)
        Colors.fromArgb(4284225397L)
        Colors.fromArgb(4282388306L)

        Colors.fromArgb(4293582076L)
        Colors.fromArgb(4293315583L)
        Colors.fromArgb(4291930873L)
        Colors.fromArgb(4290347762L)
        Colors.fromArgb(4289225458L)
        Colors.fromArgb(4287709932L)
        Colors.fromArgb(4286723290L)
        Colors.fromArgb(4285147579L)
        Colors.fromArgb(4283506326L)
        Colors.fromArgb(4282586750L)
        Colors.fromArgb(4281732964L)

        // Fourth row. Every row has the same eleven-call width, so a shade's flat position is row
        // × 11 + shade, both counted from zero.
        Colors.fromArgb(4292927483L)
        Colors.fromArgb(4291678200L)
        Colors.fromArgb(4289770484L)
        Colors.fromArgb(4287073523L)
        Colors.fromArgb(4284573417L)
        Colors.fromArgb(4282797799L)
        Colors.fromArgb(4281744849L)
        Colors.fromArgb(4280759984L)
        Colors.fromArgb(4280297371L)
        Colors.fromArgb(4279836025L)
        Colors.fromArgb(4279702620L)

        Colors.fromArgb(4292471037L)
        Colors.fromArgb(4290763002L)
        Colors.fromArgb(4288463095L)
        Colors.fromArgb(4285178612L)
        Colors.fromArgb(4282156015L)
        Colors.fromArgb(4280052200L)
        Colors.fromArgb(4279392466L)
        Colors.fromArgb(4279126452L)
        Colors.fromArgb(4278859667L)
        Colors.fromArgb(4278659440L)
        Colors.fromArgb(4278591058L)

        Colors.fromArgb(4291816954L)
        Colors.fromArgb(4289912821L)
        Colors.fromArgb(4287287281L)
        Colors.fromArgb(4283938537L)
        Colors.fromArgb(4281311458L)
        Colors.fromArgb(4279601365L)
        Colors.fromArgb(4279072445L)
        Colors.fromArgb(4278869658L)
        Colors.fromArgb(4278667125L)
        Colors.fromArgb(4278530645L)
        Colors.fromArgb(4278461243L)

        Colors.fromArgb(4291818227L)
        Colors.fromArgb(4289849325L)
        Colors.fromArgb(4287224544L)
        Colors.fromArgb(4284139986L)
        Colors.fromArgb(4281249724L)
        Colors.fromArgb(4279999919L)
        Colors.fromArgb(4279471515L)
        Colors.fromArgb(4279136378L)
        Colors.fromArgb(4278866780L)
        Colors.fromArgb(4278664001L)
        Colors.fromArgb(4278528301L)

        Colors.fromArgb(4292473840L)
        Colors.fromArgb(4290833126L)
        Colors.fromArgb(4288339926L)
        Colors.fromArgb(4285189570L)
        Colors.fromArgb(4282170541L)
        Colors.fromArgb(4280002454L)
        Colors.fromArgb(4279342982L)
        Colors.fromArgb(4279198037L)
        Colors.fromArgb(4279074159L)
        Colors.fromArgb(4278728240L)
        Colors.fromArgb(4278601791L)

        Colors.fromArgb(4293064422L)
        Colors.fromArgb(4291751638L)
        Colors.fromArgb(4289848767L)
        Colors.fromArgb(4287354781L)
        Colors.fromArgb(4284861053L)
        Colors.fromArgb(4282824544L)
        Colors.fromArgb(4281968210L)
        Colors.fromArgb(4281174338L)
        Colors.fromArgb(4280380466L)
        Colors.fromArgb(4279718180L)
        Colors.fromArgb(4279319322L)

        // Tenth row, starting at flat position 9 × 11 = 99.
        Colors.fromArgb(4293720031L)
        Colors.fromArgb(4292866764L)
        Colors.fromArgb(4291685037L)
        Colors.fromArgb(4289978500L)
        Colors.fromArgb(4288337501L)
        Colors.fromArgb(4286695738L)
        Colors.fromArgb(4285642797L)
        Colors.fromArgb(4284455973L)
        Colors.fromArgb(4282939674L)
        Colors.fromArgb(4281686802L)
        Colors.fromArgb(4280697102L)

        Colors.fromArgb(4294440930L)
        Colors.fromArgb(4294046415L)
        Colors.fromArgb(4293520051L)
        Colors.fromArgb(4292796558L)
        Colors.fromArgb(4292073065L)
        Colors.fromArgb(4291152200L)
        Colors.fromArgb(4289968187L)
        Colors.fromArgb(4288388913L)
        Colors.fromArgb(4286612523L)
        Colors.fromArgb(4285164823L)
        Colors.fromArgb(4283388439L)

        Colors.fromArgb(4294965994L)
        Colors.fromArgb(4294964438L)
        Colors.fromArgb(4294962878L)
        Colors.fromArgb(4294960284L)
        Colors.fromArgb(4294891114L)
        Colors.fromArgb(4294756154L)
        Colors.fromArgb(4293178416L)
        Colors.fromArgb(4291928359L)
        Colors.fromArgb(4289232928L)
        Colors.fromArgb(4286998814L)
        Colors.fromArgb(4285026321L)

        Colors.fromArgb(4294963932L)
        Colors.fromArgb(4294961610L)
        Colors.fromArgb(4294958762L)
        Colors.fromArgb(4294954890L)
        Colors.fromArgb(4294950754L)
        Colors.fromArgb(4294946120L)
        Colors.fromArgb(4293499187L)
        Colors.fromArgb(4291790383L)
        Colors.fromArgb(4290080800L)
        Colors.fromArgb(4287846684L)
        Colors.fromArgb(4285546770L)

        // Fourteenth row, starting at flat position 13 × 11 = 143.
        Colors.fromArgb(4294958795L)
        Colors.fromArgb(4294954415L)
        Colors.fromArgb(4294897122L)
        Colors.fromArgb(4294877287L)
        Colors.fromArgb(4294818191L)
        Colors.fromArgb(4294805831L)
        Colors.fromArgb(4293489712L)
        Colors.fromArgb(4291519531L)
        Colors.fromArgb(4289812003L)
        Colors.fromArgb(4287776798L)
        Colors.fromArgb(4285805585L)

        Colors.fromArgb(4294829794L)
        Colors.fromArgb(4294694348L)
        Colors.fromArgb(4294557362L)
        Colors.fromArgb(4294351494L)
        Colors.fromArgb(4294081377L)
        Colors.fromArgb(4293877566L)
        Colors.fromArgb(4292825652L)
        Colors.fromArgb(4290922029L)
        Colors.fromArgb(4289150505L)
        Colors.fromArgb(4287312160L)
        Colors.fromArgb(4284687123L)

        // Sixteenth row, split in two: these five shades come before baseColor and the other five
        // follow in the next init block, so the row still totals eleven.
        Colors.fromArgb(4294696157L)
        Colors.fromArgb(4294362055L)
        Colors.fromArgb(4294157482L)
        Colors.fromArgb(4293817210L)
        Colors.fromArgb(4293347152L)
    }

    /**
     * This is call 171 of 209. Zero-based row 15 and shade 5 give flat position 15 × 11 + 5 = 170,
     * counting from zero.
     */
    val baseColor = Colors.fromArgb(4292486447L)

    /**
     * Five more shades finish the sixteenth row, then rows seventeen to nineteen add 33. That
     * makes 38 calls here and brings the total to 19 × 11 = 209.
     */
    init {
        Colors.fromArgb(4291109675L)
        Colors.fromArgb(4289338916L)
        Colors.fromArgb(4287896351L)
        Colors.fromArgb(4285731349L)
        Colors.fromArgb(4284092946L)

        // Seventeenth row, starting at flat position 16 × 11 = 176.
        Colors.fromArgb(4294506485L)
        Colors.fromArgb(4293979624L)
        Colors.fromArgb(4292861140L)
        Colors.fromArgb(4291216315L)
        Colors.fromArgb(4289439647L)
        Colors.fromArgb(4288321166L)
        Colors.fromArgb(4287070842L)
        Colors.fromArgb(4285294432L)
        Colors.fromArgb(4283715656L)
        Colors.fromArgb(4282071089L)
        Colors.fromArgb(4280294938L)

        // Eighteenth row, starting at flat position 17 × 11 = 187.
        Colors.fromArgb(4294440951L)
        Colors.fromArgb(4293848814L)
        Colors.fromArgb(4292730333L)
        Colors.fromArgb(4291151301L)
        Colors.fromArgb(4289374890L)
        Colors.fromArgb(4288256409L)
        Colors.fromArgb(4287071878L)
        Colors.fromArgb(4285295724L)
        Colors.fromArgb(4283782485L)
        Colors.fromArgb(4282203453L)
        Colors.fromArgb(4280427042L)

        // Nineteenth and last row, covering flat positions 198 to 208.
        Colors.fromArgb(4294440952L)
        Colors.fromArgb(4293783280L)
        Colors.fromArgb(4292599264L)
        Colors.fromArgb(4290954699L)
        Colors.fromArgb(4289113011L)
        Colors.fromArgb(4287928995L)
        Colors.fromArgb(4286678930L)
        Colors.fromArgb(4284837242L)
        Colors.fromArgb(4283324003L)
        Colors.fromArgb(4281810505L)
        Colors.fromArgb(4280230441L)
    }
}
