// Stand-in for the youtubejextractor library's OpenPopupAction model (the type of the project's
// ActionsItem.openPopupAction; nothing reads its fields).
package com.github.kotvertolet.youtubejextractor.models.newModels;

import java.io.Serializable;

public class OpenPopupAction implements Serializable {
}
