package com.syneren.model_mine.ui.bean;

import com.syneren.librarybase.net.entity.ConfigEntity;

/**
 * One menu entry. Icon and applicationType are typed Object, so callers may pass any type the binding layer
 * accepts.
 */
public class MineMenuItem {
    private String title;
    private Object icon;
    private String routePath;
    private Object applicationType;
    private ConfigEntity.ListBean config;
    private String iconTint;

    public Object getApplicationType() {
        return  applicationType;
    }

    /**
     * showArrow and showDivider are accepted but never stored, so they have no effect on this
     * item.
     */
    public MineMenuItem(String title, Object icon, String routePath, boolean showArrow, boolean showDivider, Object applicationType, ConfigEntity.ListBean config,
                        String iconTint) {
        this.title = title;
        this.icon = icon;
        this.routePath = routePath;
        this.applicationType = applicationType;
        this.config = config;
        this.iconTint = iconTint;
    }

    public String getIconTint() {
        return iconTint;
    }

    public Object getIcon() {
        return icon;
    }

    public String getRoutePath() {
        return routePath;
    }

    public ConfigEntity.ListBean getConfig() {
        return config;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Same as the iconTint-taking constructor, but iconTint stays null; getIconTint returns null for items
     * built this way.
     */
    public MineMenuItem(String title, Object icon, String routePath, boolean showArrow, boolean showDivider, Object applicationType,
                        ConfigEntity.ListBean config) {
        this.title = title;
        this.icon = icon;
        this.routePath = routePath;
        this.applicationType = applicationType;
        this.config = config;
    }
}
