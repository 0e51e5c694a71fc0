#!/usr/bin/env python3
"""Stand-in for the photobooth app's backend, run on this machine (loopback).

It stands in for the hosted services the app calls, which can't be had here:
  * Supabase: Auth (/auth/v1: sign-up with e-mail confirmation, password and e-mail OTP sign-in,
    session refresh, user update, sign-out), PostgREST (/rest/v1: tables and the RPCs the app
    calls), Storage (/storage/v1), Realtime (/realtime/v1/websocket: postgres_changes) and the
    `device` edge function (/functions/v1/device: upload contract v2);
  * the booth API worker (/v1/...: payments/QRIS, prints, policy, PIN, session sync, frames;
    AI frame generation and AI photocards with the organization's AI tokens, no image engine: a
    plain white frame or card; the studio's background removal, no segmentation engine: the
    photo comes back as it was sent);
  * the web app (/api/...: vouchers, purchase verification, tenant links, hand-over, docs);
  * DOKU QRIS and the payer's banking app (/doku/v1/pay/{orderId} settles a QRIS order);
  * the presigned object store (/r2/{key}) and the mail service (/mail/v1/outbox?email=...);
  * the share-email sender (/v1/share/email), which delivers over SMTP to --smtp-host/--smtp-port
    (stubs/smtp/smtp_sink.py stands in for that mail server; without --smtp-port email is off).
It keeps what it is sent in memory and answers from it. Play purchases are never confirmed
(billing answers unpaid); a subscription exists only when a row is written with the service key.

Start: python3 stubs/server/backend.py [--port 54321]   (prints "listening on PORT")
"""
import argparse
import base64
import hashlib
import hmac
import json
import re
import secrets
import smtplib
import struct
import sys
import threading
import time
import uuid
import zlib
from datetime import datetime, timedelta, timezone
from email.message import EmailMessage
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, unquote, urlsplit

SECRET = secrets.token_bytes(32)
SERVICE_KEY = "local-service-role-key"
LOCK = threading.RLock()
TOKEN_TTL = 3600

users = {}            # id -> user
emails = {}           # email -> id
passwords = {}        # id -> sha256 hex
refresh_tokens = {}   # refresh token -> user id
revoked_access = set()
outbox = {}           # email -> [{"type", "token"}]
otp_codes = {}        # (email, code) -> type
tables = {"plans": [], "app_config": []}
objects = {}          # "bucket/path" -> (bytes, content type)
payments = {}         # orderId -> order
vouchers = {}         # code -> voucher
print_jobs = {}       # jobId -> granted print job
print_grants = {}     # idempotencyKey -> grant reply
pin_failures = {}     # orgId -> [wrong PIN count, locked until]
uploads = {}          # sessionUuid -> {assetId -> asset}
ai_requests = {}      # predictionId -> AI frame generation request
photocard_requests = {}  # (orgId, clientRequestId) -> photocard card request
photocard_charges = {}   # (orgId, charge id) -> {"cards": n}: one AI token per photocard session
realtime_clients = []
seq = {"n": 0}

# Which rows a signed-in user may see: owner column per table, or the org the row belongs to.
OWNER_COLUMNS = {"filters": "owner_id", "frames": "owner_id", "user_app_settings": "user_id",
                 "device_sessions": "user_id", "organizations": "owner_id", "app_logs": "user_id"}
ORG_TABLES = {"subscriptions", "cloud_events", "event_gallery_shares", "merchant_payment_config"}


def now_iso(offset_seconds=0):
    t = datetime.now(timezone.utc) + timedelta(seconds=offset_seconds)
    return t.isoformat(timespec="milliseconds").replace("+00:00", "Z")


class ApiError(Exception):
    def __init__(self, status, body):
        super().__init__(str(body))
        self.status, self.body = status, body


def auth_error(status, code, msg):
    return ApiError(status, {"code": status, "error_code": code, "msg": msg})


def pg_error(message, code="P0001", status=400):
    return ApiError(status, {"code": code, "message": message, "details": None, "hint": None})


# ---------------------------------------------------------------- tokens

def b64(data):
    return base64.urlsafe_b64encode(data).rstrip(b"=").decode()


def make_jwt(claims):
    head = b64(json.dumps({"alg": "HS256", "typ": "JWT"}).encode())
    body = b64(json.dumps(claims).encode())
    sig = b64(hmac.new(SECRET, f"{head}.{body}".encode(), hashlib.sha256).digest())
    return f"{head}.{body}.{sig}"


def read_jwt(token):
    try:
        head, body, sig = token.split(".")
        good = b64(hmac.new(SECRET, f"{head}.{body}".encode(), hashlib.sha256).digest())
        if not hmac.compare_digest(good, sig):
            return None
        claims = json.loads(base64.urlsafe_b64decode(body + "=" * (-len(body) % 4)))
        return claims if claims.get("exp", 0) > time.time() and token not in revoked_access else None
    except ValueError:
        return None


def new_session(uid):
    user = users[uid]
    user["last_sign_in_at"] = now_iso()
    exp = int(time.time()) + TOKEN_TTL
    access = make_jwt({"sub": uid, "email": user["email"], "role": "authenticated", "exp": exp,
                       "session_id": str(uuid.uuid4())})
    rt = secrets.token_urlsafe(24)
    refresh_tokens[rt] = uid
    return {"access_token": access, "token_type": "bearer", "expires_in": TOKEN_TTL, "expires_at": exp,
            "refresh_token": rt, "user": user}


def send_mail(email, kind):
    code = f"{secrets.randbelow(1000000):06d}"
    otp_codes[(email, code)] = kind
    outbox.setdefault(email, []).append({"type": kind, "token": code, "sent_at": now_iso()})


# ---------------------------------------------------------------- auth

def create_user(email, password, data):
    uid = str(uuid.uuid4())
    users[uid] = {"id": uid, "aud": "authenticated", "role": "authenticated", "email": email, "phone": "",
                  "email_confirmed_at": None, "confirmed_at": None, "last_sign_in_at": None,
                  "app_metadata": {"provider": "email", "providers": ["email"]}, "user_metadata": data or {},
                  "identities": [{"id": uid, "identity_id": str(uuid.uuid4()), "user_id": uid, "provider": "email",
                                  "identity_data": {"email": email, "sub": uid}, "created_at": now_iso()}],
                  "created_at": now_iso(), "updated_at": now_iso()}
    emails[email] = uid
    passwords[uid] = hashlib.sha256((password or secrets.token_hex(8)).encode()).hexdigest()
    # Every account owns one organization (the tenant); it has no subscription until one is bought.
    name = (data or {}).get("business_name") or email.split("@")[0]
    insert_row("organizations", {"id": str(uuid.uuid4()), "name": name, "email": email, "status": "active",
                                 "owner_id": uid, "qr_expiry_days": 3, "logo_url": None})
    return uid


def handle_auth(h, method, path, query, body, uid):
    email = (body.get("email") or "").strip().lower() if isinstance(body, dict) else ""
    if path == "/auth/v1/signup" and method == "POST":
        if not email or len(body.get("password") or "") < 6:
            raise auth_error(422, "weak_password", "Password should be at least 6 characters.")
        if email in emails:
            user = dict(users[emails[email]])
            user["identities"] = []  # an existing account comes back without identities
            return 200, user
        uid = create_user(email, body.get("password"), body.get("data"))
        send_mail(email, "signup")
        return 200, users[uid]
    if path == "/auth/v1/token" and method == "POST":
        grant = query.get("grant_type")
        if grant == "password":
            uid = emails.get(email)
            digest = hashlib.sha256((body.get("password") or "").encode()).hexdigest()
            if uid is None or passwords[uid] != digest:
                raise auth_error(400, "invalid_credentials", "Invalid login credentials")
            if not users[uid]["email_confirmed_at"]:
                raise auth_error(400, "email_not_confirmed", "Email not confirmed")
            return 200, new_session(uid)
        if grant == "refresh_token":
            uid = refresh_tokens.pop(body.get("refresh_token"), None)
            if uid is None:
                raise auth_error(400, "refresh_token_not_found", "Invalid Refresh Token: Refresh Token Not Found")
            return 200, new_session(uid)
        raise auth_error(400, "validation_failed", "unsupported grant_type")
    if path == "/auth/v1/otp" and method == "POST":
        if email not in emails:
            if body.get("create_user") is False:
                raise auth_error(422, "otp_disabled", "Signups not allowed for otp")
            create_user(email, None, body.get("data"))
        send_mail(email, "magiclink")
        return 200, {}
    if path == "/auth/v1/verify" and method == "POST":
        kind = otp_codes.pop((email, str(body.get("token") or "")), None)
        wanted = body.get("type")
        if kind is None or (wanted == "signup") != (kind == "signup") and wanted not in ("email", "magiclink"):
            raise auth_error(403, "otp_expired", "Token has expired or is invalid")
        uid = emails[email]
        users[uid]["email_confirmed_at"] = users[uid]["email_confirmed_at"] or now_iso()
        users[uid]["confirmed_at"] = users[uid]["email_confirmed_at"]
        return 200, new_session(uid)
    if path == "/auth/v1/resend" and method == "POST":
        if email in emails and not users[emails[email]]["email_confirmed_at"]:
            send_mail(email, "signup")
        return 200, {}
    if path == "/auth/v1/recover" and method == "POST":
        if email in emails:
            send_mail(email, "recovery")
        return 200, {}
    if path == "/auth/v1/user":
        if uid is None:
            raise auth_error(401, "no_authorization", "This endpoint requires a valid Bearer token")
        user = users[uid]
        if method == "PUT":
            if body.get("password"):
                passwords[uid] = hashlib.sha256(body["password"].encode()).hexdigest()
            if isinstance(body.get("data"), dict):
                user["user_metadata"].update(body["data"])
            user["updated_at"] = now_iso()
        return 200, user
    if path == "/auth/v1/logout" and method == "POST":
        revoked_access.add(h.bearer())
        if query.get("scope", "global") == "global" and uid:
            for rt in [t for t, u in refresh_tokens.items() if u == uid]:
                del refresh_tokens[rt]
        return 204, None
    raise auth_error(404, "not_found", "not found")


# ---------------------------------------------------------------- PostgREST

def org_ids(uid):
    return {o["id"] for o in tables.get("organizations", []) if o.get("owner_id") == uid}


def visible(table, row, uid):
    if uid == "service":
        return True
    if uid is None:
        return table in ("plans", "app_config")
    if table in OWNER_COLUMNS:
        return row.get(OWNER_COLUMNS[table]) == uid
    if table in ORG_TABLES:
        return row.get("org_id") in org_ids(uid)
    return True


# Column defaults of the tables' schemas (a frame is a booth frame unless marked otherwise).
COLUMN_DEFAULTS = {"frames": {"virtual_booth_only": False, "is_deleted": False}}


def insert_row(table, row, uid=None):
    row = dict(row)
    row.setdefault("id", str(uuid.uuid4()))
    row.setdefault("created_at", now_iso())
    row["updated_at"] = row.get("updated_at") or now_iso()
    for column, value in COLUMN_DEFAULTS.get(table, {}).items():
        row.setdefault(column, value)
    if uid and uid != "service" and table in OWNER_COLUMNS:
        row.setdefault(OWNER_COLUMNS[table], uid)
    tables.setdefault(table, []).append(row)
    notify(table, "INSERT", row, None)
    return row


def update_row(table, row, changes):
    old = dict(row)
    row.update(changes)
    if "updated_at" not in changes:
        row["updated_at"] = now_iso()
    notify(table, "UPDATE", row, old)


def coerce(text):
    low = text.lower()
    if low == "null":
        return None
    if low in ("true", "false"):
        return low == "true"
    return text


def matches(value, op, arg):
    if op == "not":
        op2, _, arg2 = arg.partition(".")
        return not matches(value, op2, arg2)
    if op == "is":
        return value is coerce(arg) if coerce(arg) is None else value == coerce(arg)
    if op == "in":
        items = [coerce(x.strip().strip('"')) for x in arg.strip("()").split(",") if x.strip()]
        return any(same(value, x) for x in items)
    if op in ("like", "ilike"):
        pattern = "^" + re.escape(arg).replace("%", ".*").replace(r"\*", ".*") + "$"
        return value is not None and re.match(pattern, str(value), re.I if op == "ilike" else 0) is not None
    if value is None:
        return op == "neq"
    if op == "eq":
        return same(value, coerce(arg))
    if op == "neq":
        return not same(value, coerce(arg))
    try:
        a, b = (float(value), float(arg)) if not isinstance(value, str) else (value, arg)
    except ValueError:
        a, b = str(value), arg
    return {"gt": a > b, "gte": a >= b, "lt": a < b, "lte": a <= b}.get(op, False)


def same(value, arg):
    if isinstance(value, bool) or isinstance(arg, bool) or arg is None:
        return value == arg
    return str(value) == str(arg)


def select_rows(table, params, uid):
    rows = [r for r in tables.get(table, []) if visible(table, r, uid)]
    for key, val in params:
        if key in ("select", "order", "limit", "offset", "on_conflict", "columns"):
            continue
        if key in ("or", "and"):
            parts = [p.split(".", 2) for p in re.findall(r"[^,()]+", val)]
            test = any if key == "or" else all
            rows = [r for r in rows if test(matches(r.get(c), o, a) for c, o, a in parts)]
            continue
        op, _, arg = val.partition(".")
        rows = [r for r in rows if matches(r.get(key), op, arg)]
    order = dict(params).get("order")
    if order:
        for part in reversed(order.split(",")):
            col, *mods = part.split(".")
            rows.sort(key=lambda r: (r.get(col) is None, str(r.get(col)) if not isinstance(r.get(col), (int, float)) else r.get(col)),
                      reverse="desc" in mods)
    offset = int(dict(params).get("offset", 0))
    limit = dict(params).get("limit")
    return rows[offset: offset + int(limit) if limit else None]


def split_top(text):
    out, depth, cur = [], 0, ""
    for ch in text:
        if ch == "," and depth == 0:
            out.append(cur)
            cur = ""
            continue
        depth += ch == "("
        depth -= ch == ")"
        cur += ch
    return [c.strip() for c in out + [cur] if c.strip()]


def shape(table, row, columns, uid):
    cols = split_top(columns or "*")
    out = {}
    for col in cols:
        m = re.match(r"^(?:(\w+):)?(\w+)(?:!\w+)?\((.*)\)$", col)
        if m:
            alias, other, inner = m.group(1) or m.group(2), m.group(2), m.group(3)
            fks = [c for c in (other.rstrip("s") + "_id", other + "_id", "org_id" if other == "organizations" else "") if c]
            fk = next((c for c in fks if c in row), None)
            if fk:
                hit = next((r for r in tables.get(other, []) if r.get("id") == row[fk]), None)
                out[alias] = shape(other, hit, inner, "service") if hit else None
            else:
                back = table.rstrip("s") + "_id"
                out[alias] = [shape(other, r, inner, uid) for r in tables.get(other, [])
                              if r.get(back) == row.get("id") and visible(other, r, uid)]
        elif col == "*":
            out.update(row)
        else:
            name, _, alias = col.partition(":")[::-1] if ":" in col else (col, "", col)
            name = name.split("::")[0]
            out[alias or name] = row.get(name)
    return out


def handle_rest(h, method, table, params, body, uid):
    if table.startswith("rpc/"):
        fn = RPCS.get(table[4:])
        if fn is None:
            raise pg_error(f"Could not find the function public.{table[4:]}", "PGRST202", 404)
        if uid is None:
            raise pg_error("not_authenticated", "42501", 401)
        return 200, fn(uid, body or {})
    if uid is None and method != "GET":
        raise pg_error("permission denied", "42501", 401)
    columns = dict(params).get("select") or dict(params).get("columns")
    prefer = h.headers.get("Prefer", "")
    single = "vnd.pgrst.object" in h.headers.get("Accept", "")
    if method == "GET":
        rows = select_rows(table, params, uid)
        result = [shape(table, r, columns, uid) for r in rows]
    elif method == "POST":
        items = body if isinstance(body, list) else [body]
        conflict = [c for c in (dict(params).get("on_conflict") or "id").split(",")]
        result = []
        for item in items:
            hit = None
            if "resolution=" in prefer:
                hit = next((r for r in tables.get(table, []) if all(c in item and same(r.get(c), item[c]) for c in conflict)), None)
                if hit is not None and not visible(table, hit, uid):
                    raise pg_error("new row violates row-level security policy", "42501", 403)
            if hit is not None:
                # ON CONFLICT DO NOTHING (ignore-duplicates) gives back no row for a duplicate.
                if "merge-duplicates" in prefer:
                    update_row(table, hit, item)
                    result.append(hit)
            else:
                row = insert_row(table, item, uid)
                if not visible(table, row, uid):
                    tables[table].remove(row)
                    raise pg_error("new row violates row-level security policy", "42501", 403)
                result.append(row)
        result = [shape(table, r, columns, uid) for r in result]
    elif method == "PATCH":
        rows = select_rows(table, params, uid)
        for r in rows:
            update_row(table, r, body or {})
        result = [shape(table, r, columns, uid) for r in rows]
    elif method == "DELETE":
        rows = select_rows(table, params, uid)
        for r in rows:
            tables[table].remove(r)
            notify(table, "DELETE", None, r)
        result = [shape(table, r, columns, uid) for r in rows]
    else:
        raise pg_error("method not allowed", "PGRST000", 405)
    if method != "GET" and "return=representation" not in prefer and not columns:
        return 201 if method == "POST" else 204, None
    if single:
        if len(result) != 1:
            raise pg_error("JSON object requested, multiple (or no) rows returned", "PGRST116", 406)
        return 200, result[0]
    return 200, result


# ---------------------------------------------------------------- RPCs

def device_limit(uid):
    orgs = org_ids(uid)
    limit = 1
    for sub in tables.get("subscriptions", []):
        if sub.get("org_id") in orgs and sub.get("status") in ("active", "trial", "past_due"):
            plan = next((p for p in tables["plans"] if p["id"] == sub.get("plan_id")), {})
            limit = max(limit, int(plan.get("max_devices") or plan.get("maxDevices") or 1))
    return limit


def device_rows(uid):
    return [d for d in tables.get("device_sessions", []) if d["user_id"] == uid]


def rpc_register_device(uid, p):
    device = p.get("p_device_id")
    if not device:
        raise pg_error("device_id_required")
    active = [d for d in device_rows(uid) if d["is_active"] and d["device_id"] != device]
    if len(active) >= device_limit(uid):
        raise pg_error(f"Maximum device limit reached ({device_limit(uid)})")
    row = next((d for d in device_rows(uid) if d["device_id"] == device), None)
    changes = {"device_name": p.get("p_device_name"), "device_info": p.get("p_device_info"), "is_active": True,
               "revoked_reason": None, "last_seen_at": now_iso()}
    if row is None:
        row = insert_row("device_sessions", dict(changes, user_id=uid, device_id=device), uid)
    else:
        update_row("device_sessions", row, changes)
    return row["id"]


def rpc_assert_device(uid, p):
    row = next((d for d in device_rows(uid) if d["device_id"] == p.get("p_device_id")), None)
    if not p.get("p_device_id"):
        return {"success": False, "error": "device_id_required"}
    if row is None:
        return {"success": False, "error": "device_not_registered"}
    if not row["is_active"]:
        return {"success": False, "error": row.get("revoked_reason") or "device_revoked"}
    update_row("device_sessions", row, {"last_seen_at": now_iso()})
    return {"success": True}


def rpc_force_revoke(uid, p):
    count = 0
    for d in device_rows(uid):
        if d["is_active"] and d["device_id"] != p.get("p_keep_device_id"):
            update_row("device_sessions", d, {"is_active": False, "revoked_reason": "session_replaced"})
            count += 1
    return {"success": True, "revoked_count": count}


def rpc_release_device(uid, p):
    row = next((d for d in device_rows(uid) if d["device_id"] == p.get("p_device_id") and d["is_active"]), None)
    if row is None:
        return False
    update_row("device_sessions", row, {"is_active": False, "revoked_reason": p.get("p_reason") or "released"})
    return True


def rpc_revoke_device(uid, p):
    target = p.get("p_device_id") or p.get("p_session_id") or p.get("p_target_device_id")
    row = next((d for d in device_rows(uid) if target in (d["device_id"], d["id"]) and d["is_active"]), None)
    if row is None:
        return {"success": False, "error": "device_not_registered"}
    update_row("device_sessions", row, {"is_active": False, "revoked_reason": "device_revoked"})
    return {"success": True}


def rpc_exchange_ticket(uid, p):
    ticket = secrets.token_urlsafe(18)
    insert_row("exchange_tickets", {"ticket": ticket, "user_id": uid, "expires_at": now_iso(120)})
    return ticket


CLOUD_EVENT_COLUMNS = ("heroImageUrl", "backgroundMediaUrl", "backgroundMediaType", "logoUrl", "primaryColor", "accentColor",
                       "screensaverEnabled", "screensaverVideoUrl", "screensaverTimeout", "homeScreenStyle",
                       "outputRawEnabled", "outputLivePhotoEnabled", "outputSlideshowEnabled", "shareQrEnabled",
                       "shareEmailEnabled", "timerDuration", "captureMode", "autoDelay", "retakeQuota",
                       "filterScreenEnabled", "saveToGalleryEnabled", "kioskMode", "isArchived")


def rpc_upsert_event(uid, p):
    org = p.get("p_org_id")
    if org not in org_ids(uid):
        raise pg_error("not_authorized", "42501")
    rows = tables.setdefault("cloud_events", [])
    row = next((r for r in rows if r.get("orgId") == org and r.get("eventUuid") == p.get("p_event_uuid")), None)
    expected = p.get("p_expected_updated_at")
    if row is not None and expected != row.get("updatedAt"):
        raise pg_error("event_revision_conflict")
    if row is None and expected is not None:
        raise pg_error("event_revision_conflict")
    seq["n"] += 1
    stamp = now_iso(seq["n"] / 1000.0)
    fields = {"orgId": org, "org_id": org, "eventUuid": p.get("p_event_uuid"), "eventName": p.get("p_event_name"),
              "eventDate": p.get("p_event_date"), "config": p.get("p_config"), "updatedAt": stamp, "updated_at": stamp}
    # The row's own columns (heroImageUrl, timerDuration, ...) come from the config's snake_case keys.
    config = p.get("p_config") if isinstance(p.get("p_config"), dict) else {}
    for column in CLOUD_EVENT_COLUMNS:
        key = re.sub(r"([A-Z])", r"_\1", column).lower()
        if key in config:
            fields[column] = config[key]
    if row is None:
        row = insert_row("cloud_events", dict(fields, createdAt=stamp), uid)
    else:
        update_row("cloud_events", row, fields)
    return [row]


def rpc_insert_logs(uid, p):
    logs = p.get("p_logs") or p.get("logs") or []
    for entry in logs if isinstance(logs, list) else [logs]:
        insert_row("app_logs", dict(entry, user_id=uid), uid)
    return len(logs) if isinstance(logs, list) else 1


RPCS = {"register_device_session": rpc_register_device, "assert_device_active": rpc_assert_device,
        "force_revoke_other_devices": rpc_force_revoke, "release_device_session": rpc_release_device,
        "revoke_device_session": rpc_revoke_device, "create_exchange_ticket": rpc_exchange_ticket,
        "upsert_cloud_event_checked": rpc_upsert_event, "insert_app_logs": rpc_insert_logs}


# ---------------------------------------------------------------- storage and object store

def handle_storage(h, method, rest, query, raw, uid):
    if rest.startswith("object/sign/"):
        key = unquote(rest[len("object/sign/"):])
        if method == "POST":
            if uid is None:
                raise ApiError(401, {"error": "Unauthorized", "message": "jwt required"})
            token = make_jwt({"url": key, "exp": int(time.time()) + int(json.loads(raw or b"{}").get("expiresIn", 60))})
            return 200, {"signedURL": f"/object/sign/{key}?token={token}"}
        claims = read_jwt(query.get("token", ""))
        if not claims or claims.get("url") != key:
            raise ApiError(400, {"error": "InvalidSignature", "message": "invalid signature"})
        return object_response(key)
    if rest.startswith("object/public/"):
        return object_response(unquote(rest[len("object/public/"):]))
    if rest.startswith("object/list/") and method == "POST":
        bucket = rest[len("object/list/"):]
        prefix = json.loads(raw or b"{}").get("prefix", "")
        base = f"{bucket}/{prefix}".rstrip("/") + "/"
        return 200, [{"name": k[len(base):], "id": k, "metadata": {"size": len(v[0]), "mimetype": v[1]}}
                     for k, v in objects.items() if k.startswith(base)]
    if not rest.startswith("object/"):
        raise ApiError(404, {"error": "not_found", "message": "not found"})
    if uid is None:
        raise ApiError(401, {"error": "Unauthorized", "message": "jwt required"})
    key = unquote(rest[len("object/"):])
    if method in ("POST", "PUT"):
        if method == "POST" and key in objects and h.headers.get("x-upsert", "false") != "true":
            raise ApiError(409, {"statusCode": "409", "error": "Duplicate", "message": "The resource already exists"})
        objects[key] = (raw or b"", h.headers.get("Content-Type", "application/octet-stream"))
        return 200, {"Key": key, "Id": key}
    if method == "DELETE":
        bucket = key
        names = json.loads(raw or b"{}").get("prefixes", [])
        gone = [n for n in names if objects.pop(f"{bucket}/{n}", None) is not None]
        return 200, [{"name": n} for n in gone]
    if key.startswith("authenticated/"):
        key = key[len("authenticated/"):]
    return object_response(key)


def object_response(key):
    if key not in objects:
        raise ApiError(404, {"statusCode": "404", "error": "not_found", "message": "Object not found"})
    return 200, objects[key]


def presigned_url(h, key, seconds=900):
    token = make_jwt({"put": key, "exp": int(time.time()) + seconds})
    return f"{h.base_url()}/r2/{key}?token={token}"


def handle_r2(h, method, key, query, raw):
    if method == "PUT":
        claims = read_jwt(query.get("token", ""))
        if not claims or claims.get("put") != key:
            raise ApiError(403, {"error": "SignatureDoesNotMatch"})
        objects["r2/" + key] = (raw or b"", h.headers.get("Content-Type", "application/octet-stream"))
        return 200, {"etag": hashlib.md5(raw or b"").hexdigest()}
    return object_response("r2/" + key)


# ---------------------------------------------------------------- device edge function: uploads v2

def session_assets(session_id):
    return uploads.setdefault(session_id, {})


ASSET_FIELDS = ("assetId", "status", "objectKey", "publicUrl", "errorCode", "assetType", "ordinal", "contentType",
                "byteSize", "sha256", "md5")


def asset_view(a):
    return {k: a.get(k) for k in ASSET_FIELDS}


def core_status(session_id):
    # READY once every CORE asset of the manifest is VERIFIED; BLOCKED when one of them was blocked.
    core = [a for a in session_assets(session_id).values() if a.get("tier") == "CORE"]
    if core and all(a["status"] == "VERIFIED" for a in core):
        return "READY"
    if any(a["status"] in ("BLOCKED", "REJECTED") for a in core):
        return "BLOCKED"
    return "UPLOADING"


def status_payload(session_id, token=None):
    assets = session_assets(session_id)
    done = bool(assets) and all(a["status"] in ("VERIFIED", "BLOCKED") for a in assets.values())
    return {"success": True, "assets": [asset_view(a) for a in assets.values()], "finalizable": done,
            "accessToken": token, "coreStatus": core_status(session_id)}


def presign_payload(h, sid, asset_ids):
    # A URL for each listed asset that still needs its bytes; a VERIFIED, BLOCKED or REJECTED asset
    # gets none, and an id the manifest never listed is left out.
    urls, states = [], []
    for asset_id in dict.fromkeys(asset_ids):
        a = session_assets(sid).get(asset_id)
        if a is None:
            continue
        if a["status"] not in ("VERIFIED", "BLOCKED", "REJECTED", "ABORTED"):
            key = f"sessions/{sid}/{asset_id}"
            a.update(objectKey=key, publicUrl=f"{h.base_url()}/r2/{key}", status="REGISTERED", errorCode=None)
            urls.append({"assetId": asset_id, "uploadUrl": presigned_url(h, key), "publicUrl": a["publicUrl"],
                         "objectKey": key, "expiresAt": now_iso(900),
                         "requiredHeaders": {"Content-Type": a.get("contentType") or "application/octet-stream",
                                             "Content-Length": str(a.get("byteSize") or 0)}})
        states.append(asset_view(a))
    return {"success": True, "urls": urls, "assets": states}


def handle_device(h, method, path, body, uid):
    # Request bodies carry the names of the app's serializers: sessionUuid, deviceFingerprint,
    # assetIds (presign), assetId + objectKey (finalize), assetId + errorCode (block).
    if uid is None:
        raise ApiError(401, {"success": False, "error": "not_authenticated"})
    m = re.match(r"^/v2/sessions/([^/]+)/upload-status$", path)
    if m:
        if m.group(1) not in uploads:
            raise ApiError(404, {"success": False, "error": "manifest_not_found"})
        return 200, status_payload(m.group(1))
    sid = body.get("sessionUuid")
    if not sid:
        raise ApiError(400, {"success": False, "error": "session_uuid_required"})
    if path == "/v2/sessions/upload-manifest":
        meta = {k: v for k, v in body.items() if k != "assets"}
        insert_row("upload_sessions", dict(meta, user_id=uid), uid)
        for a in body.get("assets", []):
            known = session_assets(sid).setdefault(a["assetId"], {"status": "EXPECTED"})
            known.update({k: v for k, v in a.items()})
        pending = [i for i, a in session_assets(sid).items() if a["status"] not in ("VERIFIED", "BLOCKED")]
        return 200, {"success": True, "sessionUuid": sid, "status": "initialized",
                     "expectedAssets": len(session_assets(sid)), "presign": presign_payload(h, sid, pending)}
    if sid not in uploads:
        raise ApiError(404, {"success": False, "error": "manifest_not_found"})
    if path == "/v2/uploads/presign":
        return 200, presign_payload(h, sid, body.get("assetIds", []))
    if path == "/v2/sessions/abort":
        for a in session_assets(sid).values():
            if a["status"] != "VERIFIED":
                a.update(status="ABORTED")
        return 200, status_payload(sid)
    asset = session_assets(sid).get(body.get("assetId"))
    if asset is None:
        raise ApiError(404, {"success": False, "error": "asset_not_found"})
    if path == "/v2/uploads/finalize":
        key = body.get("objectKey") or asset.get("objectKey") or ""
        stored = objects.get("r2/" + key)
        if stored is None:
            raise ApiError(409, {"success": False, "error": "object_missing"})
        if asset.get("byteSize") not in (None, len(stored[0])) or \
                asset.get("sha256") not in (None, hashlib.sha256(stored[0]).hexdigest()):
            asset.update(status="REJECTED", errorCode="content_mismatch")
        else:
            asset.update(status="VERIFIED", objectKey=key, publicUrl=f"{h.base_url()}/r2/{key}", errorCode=None)
        return 200, status_payload(sid)
    if path == "/v2/uploads/block":
        # An asset already VERIFIED stays so: the block then tells the device its object landed.
        if asset["status"] != "VERIFIED":
            asset.update(status="BLOCKED", errorCode=body.get("errorCode"))
        return 200, status_payload(sid)
    if path == "/v2/uploads/rearm":
        if asset["status"] != "VERIFIED":
            asset.update(status="EXPECTED", errorCode=None)
        return 200, status_payload(sid)
    raise ApiError(404, {"success": False, "error": "not_found"})


# ---------------------------------------------------------------- booth API and web app

def handle_app(h, method, path, query, body, uid):
    route = (method, re.sub(r"^/api(?=/v1/(sessions|payments|vouchers|tenant|auth|docs))", "", path))
    for (m, pattern), fn in APP_ROUTES:
        hit = re.match(pattern + "$", route[1])
        if m == method and hit:
            return fn(h, uid, body, query, *hit.groups())
    raise ApiError(404, {"success": False, "error": "not_found", "message": f"no route {method} {path}"})


def need_user(uid):
    if uid is None:
        raise ApiError(401, {"success": False, "error": "unauthorized", "message": "Not authenticated"})
    return uid


def org_for(uid, org_id=None):
    orgs = org_ids(need_user(uid))
    if org_id and org_id not in orgs:
        raise ApiError(403, {"success": False, "error": "forbidden", "code": "org_mismatch"})
    return org_id or next(iter(orgs), None)


def qris_create(h, uid, body, query):
    org = org_for(uid, body.get("orgId"))
    amount = int(body.get("amount") or 0)
    if amount <= 0:
        raise ApiError(422, {"error": "invalid_amount", "code": "invalid_amount", "message": "Amount must be positive"})
    key = body.get("idempotencyKey")
    for order in payments.values():
        if key and order["idempotencyKey"] == key and order["status"] == "PENDING":
            return 200, dict(order["response"], cached=True)
    discount = 0
    code = (body.get("discountCode") or "").strip().upper()
    if code:
        promo = next((p for p in tables.get("promo_codes", []) if p.get("code") == code and p.get("org_id") == org), None)
        if promo is None:
            raise ApiError(422, {"error": "promo_invalid", "code": "not_found", "message": "Kode promo tidak valid"})
        discount = min(amount, int(promo.get("discount_amount") or amount * int(promo.get("discount_percent") or 0) // 100))
    order_id = "QR-" + uuid.uuid4().hex[:16].upper()
    paid = amount - discount
    response = {"orderId": order_id, "qrUrl": f"{h.base_url()}/doku/v1/qr/{order_id}",
                "qrContent": f"00020101021226{order_id}5204581253033605405{paid}6304", "amount": paid,
                "baseAmount": amount, "discountAmount": discount, "promoCode": code or None,
                "expiresAt": now_iso(600), "dokuReferenceNo": uuid.uuid4().hex[:12]}
    payments[order_id] = {"orderId": order_id, "orgId": org, "status": "PENDING", "amount": paid, "idempotencyKey": key,
                          "expiresAt": time.time() + 600, "response": response, "request": body}
    return 200, response


def payment_view(order):
    if order["status"] == "PENDING" and time.time() > order["expiresAt"]:
        order["status"] = "EXPIRED"
    return {"orderId": order["orderId"], "status": order["status"], "amount": order["amount"],
            "paidAt": order.get("paidAt"), "expiredAt": None, "paymentType": "QRIS", "source": order.get("source", "poll")}


def find_order(uid, order_id):
    order = payments.get(order_id)
    if order is None or order["orgId"] not in org_ids(need_user(uid)):
        raise ApiError(404, {"error": "order_not_found", "code": "order_not_found"})
    return order


def qris_status(h, uid, body, query, order_id):
    return 200, payment_view(find_order(uid, order_id))


def qris_inquiry(h, uid, body, query, order_id):
    order = find_order(uid, order_id)
    order["source"] = "inquiry"
    return 200, payment_view(order)


def qris_cancel(h, uid, body, query, order_id):
    order = find_order(uid, order_id)
    if payment_view(order)["status"] == "PENDING":
        order["status"] = "CANCEL"
        return 200, {"orderId": order_id, "status": "CANCEL", "cancelled": True}
    return 409, {"orderId": order_id, "status": order["status"], "cancelled": False, "errorCode": "not_pending"}


def doku_pay(h, uid, body, query, order_id):
    # The payer's banking app settles the QRIS: DOKU marks the order paid.
    order = payments.get(order_id)
    if order is None or payment_view(order)["status"] != "PENDING":
        raise ApiError(409, {"error": "not_payable"})
    order.update(status="PAID", paidAt=now_iso(), source="webhook")
    return 200, payment_view(order)


def readiness(h, uid, body, query):
    org = org_for(uid, query.get("org_id"))
    config = next((c for c in tables.get("merchant_payment_config", []) if c.get("org_id") == org), None)
    ready = bool(config and config.get("qris_enabled") and config.get("doku_client_id"))
    prices = (config or {}).get("prices") or {}
    return 200, {"qris": {"ready": ready, "reason": "ok" if ready else ("disabled" if config is None else "not_configured"),
                          "account_connected": ready},
                 "voucher": {"enabled": bool(config and config.get("voucher_enabled"))},
                 "prices": prices, "health": {}, "notification_url": f"{h.base_url()}/doku/v1/notify"}


def voucher_validate(h, uid, body, query):
    # A refused code is answered 400 with valid false and the web app's message; a valid one gets
    # the order that pays with it.
    need_user(uid)
    code = (body.get("code") or body.get("voucherCode") or body.get("voucher_code") or "").strip().upper()
    v = vouchers.get(code)
    if v is None:
        return 400, {"valid": False, "success": False, "error": "voucher_not_found", "message": "Kode tidak ditemukan."}
    if body.get("orgId") and v.get("org_id") not in (None, body.get("orgId")):
        return 400, {"valid": False, "success": False, "error": "wrong_merchant",
                     "message": "Kode tidak berlaku untuk merchant ini."}
    if v["status"] != "ACTIVE":
        return 400, {"valid": False, "success": False, "error": "voucher_used",
                     "message": "Kode sudah digunakan atau tidak aktif."}
    order_id = v.setdefault("orderId", "VCH-" + uuid.uuid4().hex[:12].upper())
    return 200, {"valid": True, "success": True, "code": code, "status": v["status"], "type": v.get("type", "SESSION"),
                 "credential": v.get("credential", code), "orderId": order_id, "voucherId": v.get("id", code)}


def voucher_finish(h, uid, body, query):
    need_user(uid)
    cred = body.get("credential") or body.get("code")
    v = next((x for x in vouchers.values() if cred in (x["credential"], x["code"])), None)
    if v is None:
        return 404, {"success": False, "error": "voucher_not_found"}
    if v["status"] != "ACTIVE":
        return 409, {"success": False, "error": "voucher_used"}
    v["status"] = "FINISHED"
    return 200, {"success": True, "status": "FINISHED"}


def sessions_sync(h, uid, body, query):
    need_user(uid)
    sid = body.get("sessionUuid") or body.get("session_uuid") or body.get("sessionId") or str(uuid.uuid4())
    row = next((r for r in tables.get("booth_sessions", []) if r.get("sessionId") == sid), None)
    if row is None:
        row = insert_row("booth_sessions", dict(body, sessionId=sid, user_id=uid), uid)
    else:
        update_row("booth_sessions", row, body)
    return 200, {"success": True, "sessionId": sid, "galleryUrl": f"{h.base_url()}/gallery/{sid}"}


MAIL = {"host": "127.0.0.1", "port": None, "daily_limit": 50}
shares_sent = {}      # (user id, day) -> emails sent


def share_email(h, uid, body, query):
    # Emails the session's gallery link to the guest, within the account's daily quota.
    need_user(uid)
    recipient = (body.get("recipient") or "").strip()
    sid = body.get("sessionUuid") or ""
    if not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", recipient):
        raise ApiError(422, {"error": "invalid_recipient", "message": "Email tidak valid"})
    if MAIL["port"] is None:
        raise ApiError(503, {"error": "email_disabled", "message": "Email service is off"})
    if not any(r.get("sessionId") == sid for r in tables.get("booth_sessions", [])):
        raise ApiError(404, {"error": "session_not_found", "message": "Session not synced yet"})
    day = datetime.now(timezone.utc).date().isoformat()
    sent = shares_sent.get((uid, day), 0)
    if sent >= MAIL["daily_limit"]:
        raise ApiError(429, {"error": "quota_exhausted", "scope": "org_day", "limit": MAIL["daily_limit"],
                             "message": "Daily email quota used up"})
    msg = EmailMessage()
    msg["From"] = "booth@localhost"
    msg["To"] = recipient
    msg["Subject"] = "Your photos"
    msg.set_content(f"Your photos are ready: {h.base_url()}/gallery/{sid}\n")
    try:
        with smtplib.SMTP(MAIL["host"], MAIL["port"], timeout=10) as smtp:
            smtp.send_message(msg)
    except OSError as e:
        raise ApiError(502, {"error": "smtp_failed", "message": f"Mail server refused: {e}"})
    shares_sent[(uid, day)] = sent + 1
    remaining = MAIL["daily_limit"] - sent - 1
    return 200, {"sent": True, "remainingToday": remaining, "remainingOrgToday": remaining}


def verify_purchase(h, uid, body, query):
    # Play purchases can't be checked against Google here, so none is ever confirmed.
    need_user(uid)
    return 402, {"success": False, "verified": False, "error": "purchase_not_verified",
                 "message": "Purchase could not be verified"}


def qr_link(h, uid, body, query):
    need_user(uid)
    ticket = rpc_exchange_ticket(uid, {})
    nxt = query.get("next", "/dashboard")
    url = f"{h.base_url()}/api/v1/auth/handover?ticket={ticket}&next={nxt}"
    return 200, {"success": True, "url": url, "qr_link": url, "expiresAt": now_iso(120)}


def handover(h, uid, body, query):
    row = next((t for t in tables.get("exchange_tickets", []) if t["ticket"] == query.get("ticket")), None)
    if row is None or row.get("used"):
        return 410, {"success": False, "error": "ticket_invalid"}
    row["used"] = True
    return 200, {"success": True, "user_id": row["user_id"], "next": query.get("next")}


def docs(h, uid, body, query):
    return 200, {"categories": tables.get("support_categories", []), "articles": tables.get("support_articles", []),
                 "updatedAt": now_iso()}


def policy(h, uid, body, query):
    org = org_for(uid, query.get("org_id"))
    device = next((d for d in device_rows(uid) if d.get("device_id") == query.get("device_fingerprint")), None)
    if device is not None and not device.get("is_active", True):
        return 403, {"code": device.get("revoked_reason") or "device_revoked"}
    row = next((p for p in tables.get("booth_policies", []) if p.get("org_id") == org), None)
    row = row or {"org_id": org, "version": "0", "mode": "standard"}
    # A booth that already holds this version gets 304 (its If-None-Match is the quoted version).
    if h.headers.get("If-None-Match") == '"%s"' % row.get("version"):
        return 304, None
    return 200, row


def set_pin(h, uid, body, query):
    org = org_for(uid, body.get("orgId") or body.get("org_id"))
    pin = str(body.get("pin") or "")
    if not re.fullmatch(r"\d{4,8}", pin):
        return 422, {"success": False, "error": "invalid_pin"}
    row = next((c for c in tables.get("merchant_payment_config", []) if c.get("org_id") == org), None)
    digest = hashlib.sha256((org + pin).encode()).hexdigest()
    if row is None:
        insert_row("merchant_payment_config", {"org_id": org, "payment_center_pin_hash": digest})
    else:
        update_row("merchant_payment_config", row, {"payment_center_pin_hash": digest})
    return 200, {"success": True}


def verify_pin(h, uid, body, query):
    org = org_for(uid, body.get("orgId") or body.get("org_id"))
    row = next((c for c in tables.get("merchant_payment_config", []) if c.get("org_id") == org), None)
    ok = row is not None and row.get("payment_center_pin_hash") == hashlib.sha256((org + str(body.get("pin"))).encode()).hexdigest()
    return (200 if ok else 403), {"success": ok, "valid": ok}


def sub_account(h, uid, body, query):
    org = org_for(uid, body.get("org_id"))
    row = next((c for c in tables.get("merchant_payment_config", []) if c.get("org_id") == org), None)
    return 200, {"success": True, "connected": bool(row and row.get("sub_account_id")),
                 "subAccountId": (row or {}).get("sub_account_id"), "status": (row or {}).get("sub_account_status", "none")}


def print_grant(org, body, kind):
    job_id = "job-" + uuid.uuid4().hex[:12]
    print_jobs[job_id] = {"orgId": org, "sessionId": body.get("sessionId"), "kind": kind,
                          "copies": int(body.get("copies") or 1), "extraOrderId": body.get("extraOrderId"),
                          "status": "AUTHORIZED", "history": []}
    reply = {"granted": True, "duplicate": False, "jobId": job_id, "kind": kind}
    if body.get("idempotencyKey"):
        print_grants[body["idempotencyKey"]] = reply
    return 200, reply


def prints_consume(h, uid, body, query):
    # INCLUDED prints are capped per session by the tenant's included_prints (1 when unset); an
    # EXTRA print needs its own PAID extra order, used once.
    org = org_for(uid, body.get("orgId"))
    if not body.get("sessionId") or not body.get("idempotencyKey"):
        return 422, {"granted": False, "reason": "missing_ids"}
    if body["idempotencyKey"] in print_grants:
        return 200, dict(print_grants[body["idempotencyKey"]], duplicate=True)
    kind = (body.get("kind") or "").upper()
    jobs = [j for j in print_jobs.values() if j["orgId"] == org and j["sessionId"] == body["sessionId"]]
    if kind == "EXTRA":
        order = payments.get(body.get("extraOrderId") or "")
        if order is None or order["orgId"] != org or payment_view(order)["status"] != "PAID":
            return 402, {"granted": False, "reason": "extra_not_paid"}
        if any(j["extraOrderId"] == order["orderId"] for j in print_jobs.values()):
            return 409, {"granted": False, "reason": "extra_already_used"}
        return print_grant(org, body, kind)
    if kind == "INCLUDED":
        config = next((c for c in tables.get("merchant_payment_config", []) if c.get("org_id") == org), {})
        used = sum(j["copies"] for j in jobs if j["kind"] == "INCLUDED")
        if used + int(body.get("copies") or 1) > int(config.get("included_prints") or 1):
            return 402, {"granted": False, "reason": "included_exhausted"}
        return print_grant(org, body, kind)
    return 422, {"granted": False, "reason": "unknown_kind"}


def prints_override(h, uid, body, query):
    # The payment-center PIN lets the owner print without payment; five wrong PINs lock it for 5 minutes.
    org = org_for(uid, body.get("orgId"))
    row = next((c for c in tables.get("merchant_payment_config", []) if c.get("org_id") == org), None)
    if row is None or not row.get("payment_center_pin_hash"):
        return 200, {"granted": False, "pinNotSet": True, "reason": "pin_not_set"}
    failures = pin_failures.setdefault(org, [0, 0.0])
    if failures[1] > time.time():
        return 423, {"granted": False, "locked": True, "retryAfterSeconds": int(failures[1] - time.time()) + 1, "reason": "pin_locked"}
    if row["payment_center_pin_hash"] != hashlib.sha256((org + str(body.get("pin"))).encode()).hexdigest():
        failures[0] += 1
        if failures[0] >= 5:
            failures[:] = [0, time.time() + 300]
            return 423, {"granted": False, "locked": True, "retryAfterSeconds": 300, "reason": "pin_locked"}
        return 403, {"granted": False, "reason": "pin_invalid"}
    failures[:] = [0, 0.0]
    if body.get("idempotencyKey") in print_grants:
        return 200, dict(print_grants[body["idempotencyKey"]], duplicate=True)
    return print_grant(org, body, "OVERRIDE")


def print_job_status(h, uid, body, query, job_id):
    job = print_jobs.get(job_id)
    if job is None or job["orgId"] not in org_ids(need_user(uid)):
        return 404, {"success": False, "error": "job_not_found"}
    if not body.get("status"):
        return 422, {"success": False, "error": "missing_status"}
    job["history"].append(job["status"])
    job.update(status=body["status"], errorReason=body.get("error_reason"))
    return 200, {"success": True, "jobId": job_id, "status": job["status"]}


def print_job_get(h, uid, body, query, job_id):
    job = print_jobs.get(job_id)
    if job is None or (uid != "service" and job["orgId"] not in org_ids(need_user(uid))):
        return 404, {"success": False, "error": "job_not_found"}
    return 200, dict(job, jobId=job_id)


# ---------------------------------------------------------------- AI frame generation (token-metered)

def ai_ledger(org):
    """The organization's AI tokens: a row of `ai_frame_tokens` (written with the service key)."""
    return next((r for r in tables.get("ai_frame_tokens", []) if r.get("org_id") == org), None)


def ai_token_status(org):
    row = ai_ledger(org) or {}
    quota, used, topup = int(row.get("monthly_quota") or 0), int(row.get("monthly_used") or 0), int(row.get("topup_balance") or 0)
    return {"monthlyQuota": quota, "monthlyUsed": used, "topupBalance": topup, "studioUsesRemaining": 0,
            "photocardUsesRemaining": 0, "remaining": max(quota - used, 0) + topup}


def plain_png(width, height):
    """A white RGB PNG of the requested size (the stand-in has no image engine)."""
    row = b"\0" + b"\xff" * (3 * width)
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * height, 6)) + chunk(b"IEND", b""))


def ai_view(req, with_tokens=True):
    out = {k: req.get(k) for k in ("imageUrl", "status", "archived", "model", "predictionId", "clientRequestId")}
    if with_tokens:
        out["tokens"] = ai_token_status(req["org"])
    return out


def frame_key(uid, sync_id):
    if not sync_id or "/" in sync_id:
        raise ApiError(400, {"error": "syncId required", "code": "invalid_sync_id"})
    return f"frames/{uid}/{sync_id}.png"


def frame_upload(h, uid, body, query):
    # A presigned PUT for the frame's artwork in the object store, under the account's own key.
    key = frame_key(need_user(uid), body.get("syncId"))
    return 200, {"uploadUrl": presigned_url(h, key), "r2Key": key, "expiresIn": 900}


def frame_download(h, uid, body, query):
    # The artwork of one of the account's frames; another account's owner id is refused.
    uid = need_user(uid)
    if body.get("ownerId") not in (None, uid):
        raise ApiError(403, {"error": "forbidden", "code": "owner_mismatch"})
    key = frame_key(uid, body.get("syncId"))
    if "r2/" + key not in objects:
        raise ApiError(404, {"error": "not_found", "code": "frame_not_found"})
    return 200, {"downloadUrl": f"{h.base_url()}/r2/{key}", "r2Key": key, "expiresIn": 900}


def catalog_key(item):
    return f"frame-catalog/{item['id']}-v{item.get('version', 1)}.png"


def frame_catalog(h, uid, body, query):
    # The frame market's published items (table frame_catalog, its artwork in the object store),
    # by category, a page at a time; the cursor is the next page's offset.
    need_user(uid)
    items = sorted(tables.get("frame_catalog", []), key=lambda r: (int(r.get("sortOrder") or 0), r["id"]))
    if query.get("category"):
        items = [r for r in items if r.get("category") == query["category"]]
    start, size = int(query.get("cursor") or 0), max(1, min(int(query.get("limit") or 24), 48))
    page = items[start:start + size]
    nxt = str(start + size) if start + size < len(items) else None
    revision = hashlib.md5(json.dumps(items, sort_keys=True).encode()).hexdigest()[:12] if items else "empty"
    return 200, {"revision": revision, "generatedAt": now_iso(), "nextCursor": nxt, "items": page}


def frame_catalog_download(h, uid, body, query):
    # A market frame's artwork for an account with a running subscription; 403 without one.
    orgs = org_ids(need_user(uid))
    if not any(s.get("org_id") in orgs and s.get("status") in ("active", "trial") for s in tables.get("subscriptions", [])):
        raise ApiError(403, {"error": "subscription_required", "code": "subscription_required"})
    item = next((r for r in tables.get("frame_catalog", []) if r["id"] == body.get("id")
                 and int(r.get("version", 1)) == int(body.get("version", 1))), None)
    if item is None or "r2/" + catalog_key(item) not in objects:
        raise ApiError(404, {"error": "not_found", "code": "frame_not_found"})
    data = objects["r2/" + catalog_key(item)][0]
    return 200, {"downloadUrl": f"{h.base_url()}/r2/{catalog_key(item)}", "r2Key": catalog_key(item), "id": item["id"],
                 "title": item.get("title", ""), "version": int(item.get("version", 1)),
                 "sha256": hashlib.sha256(data).hexdigest(), "sizeBytes": len(data), "expiresIn": 900}


def ai_generate(h, uid, body, query):
    org = org_for(uid)
    client_id = body.get("clientRequestId")
    same = next((r for r in ai_requests.values() if r["org"] == org and client_id and r["clientRequestId"] == client_id), None)
    if same:
        return 202, ai_view(same)
    width, height = int(body.get("width") or 1200), int(body.get("height") or 1800)
    if not (0 < width <= 4096 and 0 < height <= 4096):
        raise ApiError(422, {"error": "Ukuran frame tidak valid.", "code": "invalid_size"})
    status = ai_token_status(org)
    if status["remaining"] <= 0:
        raise ApiError(402, {"error": "Token AI habis.", "code": "insufficient_tokens", "tokens": status})
    # A monthly token is used first, then a top-up token.
    row = ai_ledger(org)
    if int(row.get("monthly_quota") or 0) > int(row.get("monthly_used") or 0):
        row["monthly_used"] = int(row.get("monthly_used") or 0) + 1
    else:
        row["topup_balance"] = int(row.get("topup_balance") or 0) - 1
    pid = str(uuid.uuid4())
    ai_requests[pid] = {"org": org, "predictionId": pid, "clientRequestId": client_id, "status": "processing",
                        "imageUrl": None, "archived": False, "model": "stand-in", "width": width, "height": height,
                        "prompt": body.get("prompt"), "inputImages": body.get("inputImages") or []}
    return 202, ai_view(ai_requests[pid])


def ai_request_for(uid, pid):
    req = ai_requests.get(pid)
    if req is None or req["org"] != org_for(uid):
        raise ApiError(404, {"error": "Request AI tidak ditemukan.", "code": "not_found"})
    return req


def ai_status(h, uid, body, query, pid):
    req = ai_request_for(uid, pid)
    if req["status"] == "processing":
        # The first status check finds the work done: the frame is stored and archived.
        key = f"ai-frames/{pid}.png"
        objects["r2/" + key] = (plain_png(req["width"], req["height"]), "image/png")
        req.update(status="succeeded", imageUrl=f"{h.base_url()}/r2/{key}", archived=True)
    return 200, ai_view(req)


def ai_telemetry(h, uid, body, query, pid):
    ai_request_for(uid, pid)["telemetry"] = body
    return 200, {"success": True}


def ai_archive(h, uid, body, query, pid):
    req = ai_request_for(uid, pid)
    if not req["archived"]:
        raise ApiError(404, {"error": "Arsip belum tersedia.", "code": "not_archived"})
    return object_response(f"r2/ai-frames/{pid}.png")


# The studio's remove-background jobs, by (organization, clientRequestId).
studio_jobs = {}


def studio_remove_bg(h, uid, body, query):
    # There is no segmentation engine here: the "cut-out" is the uploaded photo itself, stored as
    # the job's result. A job costs one of the organization's AI tokens; the same clientRequestId
    # again gets the same result without a charge.
    org = org_for(uid)
    client_id = body.get("clientRequestId")
    job = studio_jobs.get((org, client_id))
    if job is None:
        m = re.match(r"^https?://[^/]+/r2/([^?]+)", body.get("imageUrl") or "")
        if not client_id or not m or "r2/" + m.group(1) not in objects:
            raise ApiError(422, {"error": "Foto tidak ditemukan.", "code": "invalid_image"})
        status = ai_token_status(org)
        if status["remaining"] <= 0:
            raise ApiError(402, {"error": "Token AI habis.", "code": "insufficient_tokens", "tokens": status})
        row = ai_ledger(org)
        if int(row.get("monthly_quota") or 0) > int(row.get("monthly_used") or 0):
            row["monthly_used"] = int(row.get("monthly_used") or 0) + 1
        else:
            row["topup_balance"] = int(row.get("topup_balance") or 0) - 1
        key = f"studio/{org}/{uuid.uuid4()}.png"
        objects["r2/" + key] = objects["r2/" + m.group(1)]
        job = studio_jobs[(org, client_id)] = {"clientRequestId": client_id, "key": key}
    return 200, studio_view(h, job, org)


def studio_remove_bg_status(h, uid, body, query, client_id):
    job = studio_jobs.get((org_for(uid), client_id))
    if job is None:
        raise ApiError(404, {"error": "Permintaan tidak ditemukan.", "code": "not_found"})
    return 200, studio_view(h, job, org_for(uid))


def studio_view(h, job, org):
    tokens = ai_token_status(org)
    return {"imageUrl": f"{h.base_url()}/r2/{job['key']}", "status": "succeeded", "clientRequestId": job["clientRequestId"],
            "tokens": tokens, "studioUsesRemaining": tokens["remaining"]}


def ai_tokens(h, uid, body, query):
    return 200, ai_token_status(org_for(uid))


# ---------------------------------------------------------------- AI photocard (token-metered)
# A photocard session makes two cards. The carrier card (no sessionChargeRequestId) opens the
# session's charge under its own clientRequestId; the other card names that id. Whichever of the
# two arrives first takes one AI token from the organization. There is no image engine: a
# finished card is a plain PNG stored in the object store.

def photocard_view(req, with_tokens=True):
    out = {k: req.get(k) for k in ("status", "imageUrl", "predictionId", "model", "clientRequestId", "archived", "error", "code")}
    out["sessionCreditReturned"] = bool(req.get("sessionCreditReturned"))
    if with_tokens:
        out["tokens"] = ai_token_status(req["org"])
    return out


def photocard_reference(h, uid, body, query):
    # A presigned PUT for the face photo of one card; imageUrl is what the generate call names.
    org = org_for(uid)
    client_id = body.get("clientRequestId") or ""
    if not re.match(r"^[\w.-]{1,120}$", client_id):
        raise ApiError(422, {"error": "clientRequestId tidak valid.", "code": "invalid_request_id"})
    ext = "png" if body.get("contentType") == "image/png" else "jpg"
    key = f"photocard-refs/{org}/{client_id}.{ext}"
    return 200, {"uploadUrl": presigned_url(h, key), "imageUrl": f"{h.base_url()}/r2/{key}"}


def photocard_generate(h, uid, body, query):
    org = org_for(uid)
    for field in ("clientRequestId", "themeId", "cardSlot", "imageRef"):
        if not body.get(field):
            raise ApiError(422, {"error": f"{field} wajib diisi.", "code": "invalid_request"})
    client_id = body["clientRequestId"]
    same = photocard_requests.get((org, client_id))
    if same:
        return 202, photocard_view(same)
    ref_key = body["imageRef"].split("/r2/", 1)[-1].split("?", 1)[0]
    if "r2/" + ref_key not in objects:
        raise ApiError(422, {"error": "Foto wajah belum terunggah.", "code": "invalid_image_ref"})
    charge = body.get("sessionChargeRequestId") or client_id
    if (org, charge) not in photocard_charges:
        status = ai_token_status(org)
        if status["remaining"] <= 0:
            raise ApiError(402, {"error": "Token AI habis.", "code": "insufficient_tokens", "tokens": status})
        row = ai_ledger(org)
        if int(row.get("monthly_quota") or 0) > int(row.get("monthly_used") or 0):
            row["monthly_used"] = int(row.get("monthly_used") or 0) + 1
        else:
            row["topup_balance"] = int(row.get("topup_balance") or 0) - 1
        photocard_charges[(org, charge)] = {"cards": 0}
    photocard_charges[(org, charge)]["cards"] += 1
    req = {"org": org, "clientRequestId": client_id, "predictionId": str(uuid.uuid4()), "status": "processing",
           "imageUrl": None, "archived": False, "model": "stand-in", "themeId": body["themeId"],
           "cardSlot": body["cardSlot"], "imageRef": body["imageRef"], "createdAt": now_iso(),
           "sessionChargeRequestId": body.get("sessionChargeRequestId"), "brandName": body.get("brandName"),
           "seq": len(photocard_requests)}
    photocard_requests[(org, client_id)] = req
    return 202, photocard_view(req)


def photocard_status(h, uid, body, query, client_id):
    req = photocard_requests.get((org_for(uid), client_id))
    if req is None:
        # Never received: the app still holds the paid claim and has to submit it.
        raise ApiError(404, {"error": "Request belum diterima server.", "code": "not_found", "requiresSubmission": True})
    if req["status"] == "processing":
        # The first status check finds the card done: it is stored and archived.
        key = f"photocards/{req['org']}/{client_id}.png"
        objects["r2/" + key] = (plain_png(638, 1013), "image/png")
        req.update(status="succeeded", imageUrl=f"{h.base_url()}/r2/{key}", archived=True)
    return 200, photocard_view(req)


def photocard_history(h, uid, body, query):
    # The organization's card requests, newest first, 20 a page; nextBefore pages on.
    org = org_for(uid)
    rows = sorted((r for (o, _), r in photocard_requests.items() if o == org),
                  key=lambda r: (r["createdAt"], r["seq"]), reverse=True)
    if query.get("before"):
        rows = [r for r in rows if r["createdAt"] < query["before"]]
    page = rows[:20]
    return 200, {"requests": [{k: r.get(k) for k in ("clientRequestId", "themeId", "createdAt", "sessionChargeRequestId",
                                                    "predictionId", "brandName")} for r in page],
                 "nextBefore": page[-1]["createdAt"] if len(rows) > 20 else None}


def photocard_tokens(h, uid, body, query):
    return 200, {"tokens": ai_token_status(org_for(uid))}


APP_ROUTES = [
    (("POST", r"/v1/prints/consume"), prints_consume),
    (("GET", r"/v1/prints/jobs/([^/]+)"), print_job_get),
    (("POST", r"/v1/prints/override"), prints_override),
    (("POST", r"/v1/prints/jobs/([^/]+)/status"), print_job_status),
    (("POST", r"/v1/payments/qris"), qris_create),
    (("GET", r"/v1/payments/qris/status/([^/]+)"), qris_status),
    (("POST", r"/v1/payments/qris/inquiry/([^/]+)"), qris_inquiry),
    (("POST", r"/v1/payments/qris/cancel/([^/]+)"), qris_cancel),
    (("POST", r"/doku/v1/pay/([^/]+)"), doku_pay),
    (("GET", r"/v1/payments/readiness"), readiness),
    (("POST", r"/v1/vouchers/validate"), voucher_validate),
    (("POST", r"/v1/vouchers/finish"), voucher_finish),
    (("POST", r"/v1/sessions/sync"), sessions_sync),
    (("POST", r"/v1/share/email"), share_email),
    (("POST", r"/v1/payments/verify-purchase"), verify_purchase),
    (("GET", r"/v1/tenant/auth/qr-link"), qr_link),
    (("POST", r"/v1/tenant/auth/qr-link"), qr_link),
    (("GET", r"/v1/auth/handover"), handover),
    (("GET", r"/v1/docs"), docs),
    (("GET", r"/v1/booth/policy"), policy),
    (("POST", r"/v1/tenant/set-pin"), set_pin),
    (("POST", r"/v1/tenant/verify-pin"), verify_pin),
    (("POST", r"/v1/sub-account/status"), sub_account),
    (("GET", r"/v1/frame-catalog"), frame_catalog),
    (("POST", r"/v1/frame-catalog/download"), frame_catalog_download),
    (("POST", r"/v1/frames/upload"), frame_upload),
    (("POST", r"/v1/frames/download"), frame_download),
    (("POST", r"/v1/frames/ai-generate"), ai_generate),
    (("GET", r"/v1/frames/ai-generate/([^/]+)"), ai_status),
    (("GET", r"/v1/frames/ai-request/([^/]+)"), ai_status),
    (("POST", r"/v1/frames/ai-request/([^/]+)/telemetry"), ai_telemetry),
    (("GET", r"/v1/frames/ai-archive/([^/]+)"), ai_archive),
    (("GET", r"/v1/frames/ai-tokens"), ai_tokens),
    (("POST", r"/v1/photocard/references"), photocard_reference),
    (("POST", r"/v1/photocard/generate"), photocard_generate),
    (("GET", r"/v1/photocard/requests/([^/]+)"), photocard_status),
    (("GET", r"/v1/photocard/requests"), photocard_history),
    (("GET", r"/v1/photocard/tokens"), photocard_tokens),
    (("POST", r"/v1/studio/remove-bg"), studio_remove_bg),
    (("GET", r"/v1/studio/remove-bg/([^/]+)"), studio_remove_bg_status),
]


# ---------------------------------------------------------------- realtime (Phoenix channels over WebSocket)

def notify(table, kind, record, old):
    with LOCK:
        clients = list(realtime_clients)
    for client in clients:
        client.deliver(table, kind, record, old)


class RealtimeClient:
    def __init__(self, handler):
        self.h, self.topics, self.lock = handler, {}, threading.Lock()

    def send(self, obj):
        data = json.dumps(obj).encode()
        head = bytes([0x81]) + (bytes([len(data)]) if len(data) < 126 else
                                 (bytes([126]) + struct.pack(">H", len(data)) if len(data) < 65536 else bytes([127]) + struct.pack(">Q", len(data))))
        with self.lock:
            try:
                self.h.wfile.write(head + data)
                self.h.wfile.flush()
            except OSError:
                pass

    def deliver(self, table, kind, record, old):
        row = record or old or {}
        for topic, (ref, changes) in list(self.topics.items()):
            ids = [c["id"] for c in changes if c.get("table") in (None, "*", table) and c.get("event", "*") in ("*", kind)
                   and self.filter_ok(c.get("filter"), row)]
            if ids:
                self.send({"topic": topic, "event": "postgres_changes", "ref": None, "payload": {"ids": ids, "data": {
                    "schema": "public", "table": table, "type": kind, "commit_timestamp": now_iso(),
                    "record": record or {}, "old_record": old or {}, "columns": []}}})

    @staticmethod
    def filter_ok(flt, row):
        if not flt:
            return True
        col, _, rest = flt.partition("=")
        op, _, arg = rest.partition(".")
        return matches(row.get(col), op, arg)

    def read_frame(self):
        head = self.h.rfile.read(2)
        if len(head) < 2:
            return None
        opcode, n = head[0] & 0x0F, head[1] & 0x7F
        if n == 126:
            n = struct.unpack(">H", self.h.rfile.read(2))[0]
        elif n == 127:
            n = struct.unpack(">Q", self.h.rfile.read(8))[0]
        mask = self.h.rfile.read(4) if head[1] & 0x80 else b"\0\0\0\0"
        data = bytes(b ^ mask[i % 4] for i, b in enumerate(self.h.rfile.read(n)))
        return opcode, data

    def run(self):
        with LOCK:
            realtime_clients.append(self)
        try:
            while True:
                frame = self.read_frame()
                if frame is None or frame[0] == 8:
                    break
                if frame[0] == 9:
                    continue
                msg = json.loads(frame[1])
                topic, event, ref = msg.get("topic"), msg.get("event"), msg.get("ref")
                reply = {"status": "ok", "response": {}}
                if event == "phx_join":
                    conf = (msg.get("payload") or {}).get("config", {})
                    changes = [dict(c, id=i + 1) for i, c in enumerate(conf.get("postgres_changes", []))]
                    self.topics[topic] = (ref, changes)
                    reply["response"] = {"postgres_changes": changes}
                elif event == "phx_leave":
                    self.topics.pop(topic, None)
                self.send({"topic": topic, "event": "phx_reply", "ref": ref, "join_ref": msg.get("join_ref"), "payload": reply})
                if event == "phx_join":
                    self.send({"topic": topic, "event": "system", "ref": None,
                               "payload": {"status": "ok", "message": "Subscribed to PostgreSQL", "extension": "postgres_changes",
                                           "channel": topic.split(":", 1)[-1]}})
        finally:
            with LOCK:
                realtime_clients.remove(self)


# ---------------------------------------------------------------- HTTP

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        if VERBOSE:
            sys.stderr.write("%s %s\n" % (self.command, fmt % args))

    def base_url(self):
        return f"http://{self.headers.get('Host', '127.0.0.1')}"

    def bearer(self):
        auth = self.headers.get("Authorization", "")
        return auth[7:].strip() if auth.lower().startswith("bearer ") else ""

    def user_id(self):
        token = self.bearer()
        if token == SERVICE_KEY or self.headers.get("apikey") == SERVICE_KEY:
            return "service"
        claims = read_jwt(token) if token else None
        return claims["sub"] if claims and claims.get("sub") in users else None

    def reply(self, status, payload):
        if isinstance(payload, tuple):
            data, ctype = payload
        elif payload is None:
            data, ctype = b"", "application/json"
        else:
            data, ctype = json.dumps(payload).encode(), "application/json"
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(data)

    def handle_any(self):
        parts = urlsplit(self.path)
        path, query = parts.path.rstrip("/") or "/", dict(parse_qsl(parts.query, keep_blank_values=True))
        params = parse_qsl(parts.query, keep_blank_values=True)
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        method = self.command
        if path == "/realtime/v1/websocket" and self.headers.get("Upgrade", "").lower() == "websocket":
            accept = base64.b64encode(hashlib.sha1((self.headers["Sec-WebSocket-Key"] +
                                                    "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").encode()).digest()).decode()
            self.send_response(101)
            self.send_header("Upgrade", "websocket")
            self.send_header("Connection", "Upgrade")
            self.send_header("Sec-WebSocket-Accept", accept)
            self.end_headers()
            self.close_connection = True
            RealtimeClient(self).run()
            return
        try:
            with LOCK:
                uid = self.user_id()
                if path.startswith("/storage/v1/"):
                    status, payload = handle_storage(self, method, path[len("/storage/v1/"):], query, raw, uid)
                elif path.startswith("/r2/"):
                    status, payload = handle_r2(self, method, path[len("/r2/"):], query, raw)
                else:
                    body = json.loads(raw) if raw.strip() else {}
                    if path.startswith("/auth/v1/"):
                        status, payload = handle_auth(self, method, path, query, body, uid)
                    elif path.startswith("/rest/v1/"):
                        status, payload = handle_rest(self, method, path[len("/rest/v1/"):], params, body, uid)
                    elif path.startswith("/functions/v1/device"):
                        status, payload = handle_device(self, method, path[len("/functions/v1/device"):], body, uid)
                    elif path == "/mail/v1/outbox":
                        status, payload = 200, outbox.get(query.get("email", "").lower(), [])
                    elif path.startswith("/admin/v1/") and uid == "service":
                        table = path[len("/admin/v1/"):]
                        target = vouchers if table == "vouchers" else None
                        if target is not None:
                            target[body["code"].upper()] = dict(body, code=body["code"].upper(), status=body.get("status", "ACTIVE"))
                            status, payload = 201, target[body["code"].upper()]
                        else:
                            status, payload = 201, insert_row(table, body, "service")
                    else:
                        status, payload = handle_app(self, method, path, query, body, uid)
        except ApiError as e:
            status, payload = e.status, e.body
        except (ValueError, KeyError, TypeError) as e:
            status, payload = 400, {"error": "bad_request", "message": f"{type(e).__name__}: {e}"}
        self.reply(status, payload)

    do_GET = do_POST = do_PUT = do_PATCH = do_DELETE = do_HEAD = handle_any


VERBOSE = False


def main():
    global VERBOSE
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=54321, help="0 picks a free port")
    parser.add_argument("--verbose", action="store_true")
    parser.add_argument("--smtp-host", default="127.0.0.1", help="mail server for share emails")
    parser.add_argument("--smtp-port", type=int, help="mail server port; share email is off without it")
    parser.add_argument("--email-daily-limit", type=int, default=50, help="share emails per account per day")
    args = parser.parse_args()
    MAIL.update(host=args.smtp_host, port=args.smtp_port, daily_limit=args.email_daily_limit)
    VERBOSE = args.verbose
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.daemon_threads = True
    print(f"listening on {server.server_address[1]}", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
