/*
 * An immutable cached status, with its author embedded as a nested entity and its attachments kept
 * as a list. Its fields are final, so a change such as media visibility goes through a new
 * instance or a StatusDao update.
 */
package app.database.account.entity;

import app.database.account.entity.embedded.AccountEntity;

import at.connyduck.pixelcat.model.Attachment;
import at.connyduck.pixelcat.model.Status;

import java.util.Date;
import java.util.List;

/**
 * A cached status, keyed by the account that loaded it (accountId) and its id.
 */
public final class StatusEntity {
    public final long accountId;
    public final String id;
    public final String actionableId;
    public final String url;
    public final AccountEntity account;
    public final String content;
    public final Date createdAt;
    public final int reblogsCount;
    public final int favouritesCount;
    public final boolean reblogged;
    public final boolean favourited;
    public final boolean sensitive;
    public final String spoilerText;
    public final Status.Visibility visibility;
    public final List<Attachment> attachments;
    public final int mediaPosition;
    /**
     * Stored per account and status; StatusDao.updateMediaVisibility takes the flag with a status
     * id and an account id to change it in place.
     */
    public final boolean mediaVisible;

    public StatusEntity(long accountId, String id, String actionableId, String url, AccountEntity account,
            String content, Date createdAt, int reblogsCount, int favouritesCount, boolean reblogged,
            boolean favourited, boolean sensitive, String spoilerText, Status.Visibility visibility,
            List<Attachment> attachments, int mediaPosition, boolean mediaVisible) {
        this.accountId = accountId;
        this.id = id;
        this.actionableId = actionableId;
        this.url = url;
        this.account = account;
        this.content = content;
        this.createdAt = createdAt;
        this.reblogsCount = reblogsCount;
        this.favouritesCount = favouritesCount;
        this.reblogged = reblogged;
        this.favourited = favourited;
        this.sensitive = sensitive;
        this.spoilerText = spoilerText;
        this.visibility = visibility;
        this.attachments = attachments;
        this.mediaPosition = mediaPosition;
        this.mediaVisible = mediaVisible;
    }
}
