#!/usr/bin/env python3
"""Stand-in for the mail server (SMTP) that the booth API delivers share emails through.

A plain SMTP sink on loopback: it accepts every message (HELO/EHLO, MAIL FROM, RCPT TO, DATA,
RSET, NOOP, QUIT) and stores each one, as received, in DIR/<n>.eml. It relays nothing.

Start: python3 stubs/smtp/smtp_sink.py --dir DIR [--port 2525]   (prints "listening on PORT";
--port 0 picks a free port). stubs/server/backend.py sends to it with --smtp-port PORT.
"""
import argparse
import itertools
import os
import socketserver
import threading

COUNTER = itertools.count(1)
LOCK = threading.Lock()


class Session(socketserver.StreamRequestHandler):
    def say(self, line):
        self.wfile.write((line + "\r\n").encode())

    def handle(self):
        self.say("220 localhost SMTP sink ready")
        sender, recipients = None, []
        while True:
            raw = self.rfile.readline()
            if not raw:
                return
            line = raw.decode("utf-8", "replace").rstrip("\r\n")
            verb = line[:4].upper()
            if verb in ("HELO", "EHLO"):
                self.say("250 localhost")
            elif line.upper().startswith("MAIL FROM:"):
                sender, recipients = line[10:].strip(), []
                self.say("250 OK")
            elif line.upper().startswith("RCPT TO:"):
                if sender is None:
                    self.say("503 MAIL first")
                else:
                    recipients.append(line[8:].strip().strip("<>"))
                    self.say("250 OK")
            elif verb == "DATA":
                if not recipients:
                    self.say("503 RCPT first")
                    continue
                self.say("354 End data with <CR><LF>.<CR><LF>")
                lines = []
                while True:
                    data = self.rfile.readline()
                    if not data or data.rstrip(b"\r\n") == b".":
                        break
                    lines.append(data[1:] if data.startswith(b"..") else data)
                with LOCK:
                    name = os.path.join(self.server.store, f"{next(COUNTER)}.eml")
                    with open(name, "wb") as f:
                        f.write(b"".join(lines))
                sender, recipients = None, []
                self.say("250 OK stored")
            elif verb == "RSET":
                sender, recipients = None, []
                self.say("250 OK")
            elif verb == "NOOP":
                self.say("250 OK")
            elif verb == "QUIT":
                self.say("221 Bye")
                return
            else:
                self.say("502 Command not implemented")


class Server(socketserver.ThreadingTCPServer):
    allow_reuse_address = True
    daemon_threads = True


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=2525, help="0 picks a free port")
    parser.add_argument("--dir", required=True, help="where received messages are stored")
    args = parser.parse_args()
    os.makedirs(args.dir, exist_ok=True)
    server = Server(("127.0.0.1", args.port), Session)
    server.store = args.dir
    print(f"listening on {server.server_address[1]}", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
