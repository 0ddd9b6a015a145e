-- Schema of the tms database (see README: setup.sh loads it).
CREATE TABLE IF NOT EXISTS users (
  id INT AUTO_INCREMENT PRIMARY KEY,
  ragaId VARCHAR(20) NOT NULL,
  userName VARCHAR(50) NOT NULL UNIQUE,
  password VARCHAR(50) NOT NULL,
  level VARCHAR(2) NOT NULL,
  fullName VARCHAR(100),
  address VARCHAR(255),
  mobile VARCHAR(20),
  email VARCHAR(100),
  alternateEmail VARCHAR(100),
  company VARCHAR(100)
);

-- One row per message; a ticket is all the rows of one tid.
CREATE TABLE IF NOT EXISTS tickets (
  id INT AUTO_INCREMENT PRIMARY KEY,
  tid VARCHAR(20),
  clientId VARCHAR(20),
  name VARCHAR(100),
  email VARCHAR(100),
  department VARCHAR(20),
  urgency VARCHAR(20),
  query TEXT,
  user VARCHAR(20) NOT NULL,
  newValue CHAR(1) NOT NULL DEFAULT '1',
  ragaDate TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS invoices (
  invoiceNo VARCHAR(20) PRIMARY KEY,
  clientId VARCHAR(20) NOT NULL,
  date DATE,
  total DECIMAL(12,2),
  dueDate DATE,
  paid DECIMAL(12,2),
  balance DECIMAL(12,2)
);

CREATE TABLE IF NOT EXISTS workorders (
  workOrderNo VARCHAR(20) PRIMARY KEY,
  clientId VARCHAR(20) NOT NULL,
  date DATE,
  startDate DATE,
  completionDate DATE,
  status VARCHAR(50)
);

CREATE TABLE IF NOT EXISTS testimonials (
  id INT AUTO_INCREMENT PRIMARY KEY,
  clientId VARCHAR(20),
  testimonal TEXT
);

CREATE TABLE IF NOT EXISTS enquiries (
  id INT AUTO_INCREMENT PRIMARY KEY,
  clientId VARCHAR(20),
  name VARCHAR(100),
  mobile VARCHAR(20),
  email VARCHAR(100),
  details TEXT
);
