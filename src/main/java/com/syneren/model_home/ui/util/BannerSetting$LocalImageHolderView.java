/*
 * Declares a ConvenientBanner holder type for ConfigEntity.ListBean banner items, with no members
 * of its own.
 */
package com.syneren.model_home.ui.util;

import com.bigkoo.convenientbanner.holder.Holder;
import com.syneren.librarybase.net.entity.ConfigEntity;

public class BannerSetting$LocalImageHolderView extends Holder<ConfigEntity.ListBean> {}
