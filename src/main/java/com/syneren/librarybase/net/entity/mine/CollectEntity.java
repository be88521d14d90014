package com.syneren.librarybase.net.entity.mine;

import lombok.Data;

/**
 * Reply of /applicationClassify/applicationCollectListAppEnd. No caller reads its fields yet, so
 * none are mapped; Gson skips unknown keys.
 */
@Data
public class CollectEntity {
}
