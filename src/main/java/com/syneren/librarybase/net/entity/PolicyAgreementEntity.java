package com.syneren.librarybase.net.entity;

import lombok.Data;

/**
 * Reply of /privacyAgreementUser/show. No caller reads its fields yet, so none are mapped; Gson
 * skips unknown keys.
 */
@Data
public class PolicyAgreementEntity {
}
