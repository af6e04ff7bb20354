package widgets

import app.bottomsheet.IconWrapper
import app.ui.restartable
import app.ui.show

/** Shows its content only while a flag is set. */
object ConditionalContent {
    @JvmStatic
    fun Content(visible: Boolean, content: P.a_2, composer: H.p, changed: Int) =
        restartable(composer, 0x57430001, { IconWrapper(visible, content, changed).invoke(it, 0) }) {
            // When visible is false nothing is emitted, so the content takes no space.
            if (visible) content.show()
        }
}
